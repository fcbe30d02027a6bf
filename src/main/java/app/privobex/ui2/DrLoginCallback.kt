/*
 * Acts as a no-argument callback that calls GxybMainViewModel.queryDzpzStateSimple with values
 * from the selected area and fixed strings, but only when AppUtils2 reports both logged-in and
 * ready.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.w_2
import app.util2.AppUtils2

/**
 * 已登录且就绪时，查询电子凭证状态
 */
class DrLoginCallback(private val activity: ComponentActivity,
                      private val navController: w_2,
                      private val viewModel: GxybMainViewModel) : () -> Unit {
    override fun invoke() {
        if (AppUtils2.isLoggedIn()
            && AppUtils2.isReady()
        ) {
           // String templates turn a null selectedArea, drResult, data, accessToken or aac002 into
           // the text "null", so the query still runs with that text.
           GxybMainViewModel.queryDzpzStateSimple(
                viewModel, "${viewModel.selectedArea.value?.drResult?.data?.accessToken}","0",
                "${viewModel.selectedArea.value?.aac002}",
               activity,
               "108.334474",
               "22.808214",
               "9",navController)
        }
    }
}
