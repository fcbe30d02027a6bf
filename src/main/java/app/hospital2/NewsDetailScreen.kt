/*
 * Destination content that decodes a JSON "VelneNixData" argument with Gson. It hands the decoded
 * url and a cleaned-up title, together with the NavController, activity and view model, to
 * LoadPelbeVikWebView.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.web.LoadPelbeVikWebView
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlin.jvm.internal.Lambda

internal class NewsDetailScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel,
) :  Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(it: NavBackStackEntry, composer: Composer, int: Int) {
        // A missing argument and JSON that Gson rejects both yield null here, and the exception is
        // not rethrown.
        val webViewData = it.arguments?.getString("VelneNixData")?.let { json ->
            try {
                Gson().fromJson(json, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // A missing title is shown as empty instead of the text "null"
        val title = webViewData?.title.toString().let {
            if (it == "null" || it == "NULL") "" else it
        }
        // There is no early return. With null data, url becomes the string "null", because
        // toString on a null receiver produces that text.
        LoadPelbeVikWebView(
            url = webViewData?.url.toString(),
            title,
            navController,activity,viewModel
        )
    }
}
