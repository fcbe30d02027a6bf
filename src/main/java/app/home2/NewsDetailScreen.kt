package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import app.webview.LoadPelbeVikWebView
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class NewsDetailScreen(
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
        val jsonData = entry.c?.getString("VelneNixData")
        // A missing or malformed "VelneNixData" argument gives null rather than an exception.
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
        val url = velneNixData?.url.toString()
        // A null title turns into the text "null" here. That text, and "NULL", map to an empty
        // title. The url gets no such mapping.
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
