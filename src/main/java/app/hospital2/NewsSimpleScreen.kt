/*
 * Destination content that parses a "VelneNixData" JSON argument with Gson and passes only its
 * url, plus the NavController, activity and view model, to LoadZQSZYXWebView.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.web.LoadZQSZYXWebView
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlin.jvm.internal.Lambda

internal class NewsSimpleScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel,
) :  Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit>  {

    @Composable
    override operator fun invoke(it: NavBackStackEntry, composer: Composer, int: Int) {
        // An absent argument and a Gson exception both leave webViewData null.
        val webViewData = it.arguments?.getString("VelneNixData")?.let { json ->
            try {
                Gson().fromJson(json, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // There is no early return, so null data still reaches the loader, with url set to the
        // text "null".
        LoadZQSZYXWebView(
            url = webViewData?.url.toString(),
            navController,activity,viewModel
        )
    }
}
