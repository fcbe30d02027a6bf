/*
 * Builds the hospital detail screen for a back stack entry. It pulls a JSON string from entry.c
 * and parses it into HospitalInfo. It then shows a titled WebViewScreen above
 * RecommendHospitalScreen in one Column.
 */
package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.web.WebViewScreen
import com.google.gson.Gson
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.h_2
import e4.v_2
import app.hospital3.HospitalInfo
import app.hospital3.RecommendHospitalScreen

//医院详情
class HospitalDetailScreen(
    val activity: ComponentActivity,
    val backStack: v_2,
    val viewModel: HZActivityViewModel
) {

    @Composable
    operator fun invoke(entry: h_2) {
        val bundle = entry.c
        // A missing bundle or a missing "hospBean" key skips parsing entirely and leaves
        // hospitalInfo null.
        val hosp1 = bundle?.getString("hospBean")
        //解析失败时为null
        val hospitalInfo =
            if (bundle == null || hosp1 == null) null
            else (try {
                // Parsing runs on every recomposition, because the result is not remembered.
                Gson().c(HospitalInfo::class.java, hosp1)
            } catch (e: Exception) {
                null
            }) as HospitalInfo?
        Column {
            WebViewScreen(
                backStack = backStack,
                title = "医院详情",
                titleViewClick = ExitDetailCallback(activity = activity, backStack = backStack)
            )
            // This receives the possibly null hospitalInfo unchanged.
            RecommendHospitalScreen(
                backStack = backStack,
                hospitalInfo = hospitalInfo,
                viewModel = viewModel
            )
        }
    }
}
