/*
 * Opens a news detail page in a web view, taking url and title from the "VelneNixData" JSON
 * argument decoded with Gson. Missing data still shows the web view, with placeholder strings in
 * place of real values.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import app.webview.LoadPelbeVikWebView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class NewsDetailScreen(
    private val activity: ComponentActivity,
    private val navigator: NavHostController,
    private val viewModel: HZActivityViewModel
) {

    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val jsonData = entry.arguments?.getString("VelneNixData")
        // A missing or malformed "VelneNixData" argument gives null rather than an exception.
        val velneNixData = if (entry.arguments != null && jsonData != null) {
            try {
                Gson().fromJson(jsonData, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // Calling toString on a null url gives the text "null", so the web view is still called
        // when data is absent.
        val url = velneNixData?.url.toString()
        // A missing title would read as "null" here. Both spellings become an empty title, so a
        // null title shows "".
        val title = velneNixData?.title.toString().let {
            if (it == "null" || it == "NULL") {
                ""
            } else {
                it
            }
        }
        LoadPelbeVikWebView(
            url,
            title,
            navigator, activity, viewModel
        )
    }
}
