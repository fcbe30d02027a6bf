/*
 * Shows the login-check route by reading the checkLoginData argument from the back stack entry and
 * parsing it with Gson into a checkLoginData object. It then places LoginCheckContent inside
 * tipBar, together with the navigation controller, activity, system UI controller and theme
 * colors. The colors are read from the Ref.ObjectRef holder on each composition, so tipBar gets
 * whatever element the holder has at that moment.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.tipBar
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class CheckLoginScreen(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
    private val systemUiController: SystemUiController,
    private val viewModel: GxybMainViewModel,
    private val themeColors: Ref.ObjectRef<AppColors>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navBackStackEntry: NavBackStackEntry) {
        // The title state is remembered across recompositions and stays an empty string, because
        // nothing here assigns it.
        val newsDetailState by remember { mutableStateOf("") }

        // The login check data arrives as JSON in the navigation arguments; invalid JSON gives null
        val checkLoginDataGson = navBackStackEntry.arguments?.getString("checkLoginData")?.let { it1 ->
            try {
                // A new Gson instance parses the argument on every recomposition, and a missing
                // argument skips parsing and also gives null.
                Gson().fromJson(
                    it1,
                    checkLoginData::class.java
                )
            } catch (e: Exception) {
                null
            }
        }

        // The content lambda builds LoginCheckContent and invokes it at once, passing the parsed
        // data through even when it is null.
        tipBar(
            navController, activity, newsDetailState, systemUiController, themeColors.element,
            content = {
                LoginCheckContent(
                    checkLoginDataGson, navController, activity, viewModel
                )()
            }
        )
    }
}
