/*
 * On dispose, calls setWebViewDisposed(true) on the view model only when webViewData is present
 * and its loadHtmlStr is true; otherwise it does nothing.
 */
package app.privobex.screens

import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import androidx.compose.runtime.DisposableEffectResult

class WebViewDisposer(
    val webViewData: WebViewData?,
    val viewModel: GxybMainViewModel
): DisposableEffectResult {

    override fun dispose() {
        webViewData?.let {
            if (it.loadHtmlStr){
                viewModel.setWebViewDisposed(true)
            }
        }
    }
}
