/*
 * Renders the page body by handing the possibly null WebViewData to showAgreementTitle.
 */
package dzpz

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.WebViewData
import privacy.showAgreementTitle

@Composable
fun DzpzWebViewContent(data: WebViewData?) {
    showAgreementTitle(data)
}
