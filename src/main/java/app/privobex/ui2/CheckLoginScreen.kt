package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

/**
 * newsDetailState is read-only here, so the title is always an empty string.
 */
fun checkLoginScreen(
    activity: ComponentActivity,
    navController: e4.w_2,
    dialogHost: ae.d_2,
    viewModel: GxybMainViewModel,
    stateHolder: Ref.ObjectRef<ColorScheme>,
): @Composable v.b0_2.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    val newsDetailState by remember { mutableStateOf("") }

    // The login check data arrives as JSON in the navigation arguments; invalid JSON gives null
    val checkLoginDataGson = navBackStackEntry.arguments?.getString("checkLoginData")?.let { it1 ->
        try {
            Gson().fromJson(
                it1,
                checkLoginData::class.java
            )
        } catch (e: Exception) {
            // On a parse failure, LoginCheckContent receives null. The JSON is parsed again on
            // every recomposition because the result is not remembered.
            null
        }
    }

    HostedDialogPage(
        navController, activity, newsDetailState, dialogHost, stateHolder.element,
        content = LoginCheckContent(
            checkLoginDataGson, navController, activity, viewModel
        )
    )
}
