package app.home2

import androidx.activity.ComponentActivity
import androidx.navigation.NavController

// Pops the back stack; finishes the activity when there is nothing left to pop.
class BuilderScreenBackAction(private val activity: ComponentActivity,private val navController: NavController):()->Unit{
    override fun invoke() {
        // A false result means the stack had nothing to pop, so the activity closes instead.
        if (!navController.popBackStack()) {
            activity.finish()
        }
    }
}
