package app.privobex.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.privacy.showAgreementTitle

/**
 * Web View Screen: keeps [WebViewDisposable] for its lifetime and shows the page for [webViewData].
 */
@Composable
fun WebViewContent(
    webViewData: WebViewData,
    viewModel: GxybMainViewModel
) {
    // The Unit key keeps one WebViewDisposable for the whole lifetime, even if webViewData changes
    // on recomposition.
    DisposableEffect(Unit) {
        WebViewDisposable(webViewData, viewModel)
    }
    showAgreementTitle(webViewData = webViewData)
}
