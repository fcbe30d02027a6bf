/*
 * Effect body with no setup of its own: invoke only returns a WebViewDisposer holding the same
 * data and view model, so all the work happens when the effect is disposed.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class WebViewEffect(
    val webViewData: WebViewData?,
    val viewModel: GxybMainViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return WebViewDisposer(webViewData, viewModel)
    }
}
