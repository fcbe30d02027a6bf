/*
 * Handles a tap on the policy text by its character offset. It first checks for a "tag1"
 * annotation at that offset, then for a "tag2" one. For each annotation found, it dismisses the
 * dialog and navigates to that link's route. The two checks run one after the other with no early
 * return.
 */
package app.privacy

import c0.navigateWithData
import com.wy.gxyibaoapplication.bean.WebViewData
import e4.w_2

class AnnotationClickHandler(
    private val annotatedText: androidx.compose.ui.text.AnnotatedString,
    private val onDismiss: () -> Unit,
    private val navController: w_2
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val annotatedText = this.annotatedText
        val nav = this.navController
        val dismiss = this.onDismiss
        // A range of offset..offset finds only annotations whose span covers the tapped character,
        // so a tap on plain text matches none and does nothing.
        val tagAnnotations = annotatedText.getStringAnnotations("tag1", offset, offset)
        val annotation = tagAnnotations.firstOrNull()
        if (annotation != null) {
            val webViewData = WebViewData("用户注册协议", "yhzc.txt", true)
            dismiss.invoke()
            navigateWithData(nav, "gxyb_yszc", webViewData)
        }
        val tagAnnotations2 = annotatedText.getStringAnnotations("tag2", offset, offset)
        val annotation2 = tagAnnotations2.firstOrNull()
        if (annotation2 != null) {
            dismiss.invoke()
            navigateWithData(nav, "gxyb_yszc_webview", true)
        }
    }
}
