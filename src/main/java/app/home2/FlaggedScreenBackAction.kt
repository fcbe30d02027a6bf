package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController

// Pops the back stack; finishes the activity when there is nothing left to pop.
class FlaggedScreenBackAction(private val activity: ComponentActivity,private val navController: NavController) :()->Unit{
    override fun invoke() {
        // popBackStack returns false when nothing was popped; finishing then keeps back from doing
        // nothing.
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
