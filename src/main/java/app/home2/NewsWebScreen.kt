package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import app.webview.LoadZQSZYXWebView
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class NewsWebScreen(
    private val activity: ComponentActivity,
    private val navigator: e4.w_2,
    private val viewModel: HZActivityViewModel
) : Function3<e4.h_2, l0.g_2, Int, Unit> {

    @Composable
    override fun invoke(
        entry: e4.h_2,
        composer: l0.g_2,
        changed: Int
    ) {
        // This reads the same "VelneNixData" argument as the detail screen but uses only its url.
        // Parse failures give null.
        val jsonData = entry.c?.getString("VelneNixData")
        val velneNixData = if (entry.c != null && jsonData != null) {
            val velneNixDataResult = try {
                Gson().c(VelneNixData::class.java, jsonData)
            } catch (e: Exception) {
                null
            }
            velneNixDataResult
        } else {
            null
        }
        // Without data, the literal string "null" is still passed to LoadZQSZYXWebView.
        val url = velneNixData?.url.toString()
        LoadZQSZYXWebView(url, navigator, activity, viewModel)
    }
}
