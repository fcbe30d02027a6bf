/*
 * Builds the news detail destination by parsing the VelneNixData argument from JSON and setting up
 * a start-time state and PageStartEffect once. HostedDialogPage then shows NewsDetailContent under
 * a title held in newsDetailState. NewsDetailContent receives that same state object, so it has
 * access to the displayed title.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

fun newsDetailScreen(
    navController: e4.w_2,
    activity: ComponentActivity,
    dialogHost: ae.d_2,
    stateHolder: Ref.ObjectRef<ColorScheme>
): @Composable v.b0_2.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    val newsDetailState = remember { mutableStateOf("") }

    // The news item arrives as JSON in the navigation arguments; invalid JSON gives null
    val yuanBaoData = navBackStackEntry.arguments?.getString("VelneNixData")?.let { it1 ->
        try {
            // Parsing runs again on every recomposition, and a missing argument also ends in null.
            // Both null cases reach PageStartEffect and NewsDetailContent.
            Gson().fromJson(it1, VelneNixData::class.java)
        } catch (e: Exception) {
            null
        }
    }
    val screenStartTime = remember { mutableStateOf(0L) }

    DisposableEffect(Unit, PageStartEffect(activity, screenStartTime, yuanBaoData))

    HostedDialogPage(
        navController, activity, newsDetailState.value, dialogHost, stateHolder.element,
        content = NewsDetailContent(navController, yuanBaoData, newsDetailState)
    )
}
