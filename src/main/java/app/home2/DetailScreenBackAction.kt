package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController

// Pops the back stack; finishes the activity when there is nothing left to pop.
class DetailScreenBackAction(private val activity: ComponentActivity,private val navController: NavController):()->Unit{
    override fun invoke() {
        // Falls back to finishing the activity when this screen is the back stack's root.
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
