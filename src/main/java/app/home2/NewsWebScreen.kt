/*
 * Loads the url from the news JSON argument into LoadZQSZYXWebView, passing along the navigator,
 * activity and view model.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import app.webview.LoadZQSZYXWebView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class NewsWebScreen(
    private val activity: ComponentActivity,
    private val navigator: NavHostController,
    private val viewModel: HZActivityViewModel
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // This reads the same "VelneNixData" argument as the detail screen but uses only its url.
        // Parse failures give null.
        val jsonData = entry.arguments?.getString("VelneNixData")
        val velneNixData = if (entry.arguments != null && jsonData != null) {
            try {
                Gson().fromJson(jsonData, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // With no data, toString turns the null url into the text "null", and that string is still
        // passed on.
        val url = velneNixData?.url.toString()
        LoadZQSZYXWebView(url, navigator, activity, viewModel)
    }
}
