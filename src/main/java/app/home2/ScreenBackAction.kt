package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController

// Pops the back stack; finishes the activity when there is nothing left to pop.
class ScreenBackAction(private val activity: ComponentActivity,private val navController: NavController):()->Unit{
    override fun invoke() {
        // Nothing to pop means this is the root, so close the activity.
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
