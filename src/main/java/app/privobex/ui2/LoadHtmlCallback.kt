/*
 * Disposal callback that asks the view model to emit the Yszc dialog with true, but only when the
 * page's WebViewData is present and its loadHtmlStr flag is set.
 */
package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

internal class LoadHtmlCallback(
    private val webViewData: WebViewData?,
    private val viewModel: GxybMainViewModel
) : DisposableEffectResult {

    override fun onDispose() {
        val s = webViewData
        if (s != null) {
            if (webViewData.loadHtmlStr) {
                viewModel.emitYszcDialog(true)
            }
        }
    }

}
