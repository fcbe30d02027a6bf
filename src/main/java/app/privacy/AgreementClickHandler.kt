/*
 * Maps a tapped character offset to a link. The tag1 span opens route gxyb_yszc with a WebViewData
 * for yhzc.txt. The tag2 span opens gxyb_yszc_webview with true. Both first call onAgree.
 */
package app.privacy

import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import app.util.navigateTo
import com.wy.gxyibaoapplication.bean.WebViewData

class AgreementClickHandler(
    private val annotatedText: AnnotatedString,
    private val onAgree: () -> Unit,
    private val navController: NavController
): (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Because start and end both equal the offset, only annotations that cover that character
        // match. A tap outside both links finds none and does nothing.
        val annotationTag1 = annotatedText.getStringAnnotations("tag1", offset, offset).firstOrNull()
        if (annotationTag1 != null) {
            val data = WebViewData(
                "用户注册协议", "yhzc.txt", true
            )
            onAgree()
            navController.navigateTo(
                "gxyb_yszc",
                data
            )
        }
        val annotationTag2 = annotatedText.getStringAnnotations("tag2", offset, offset).firstOrNull()
        if (annotationTag2 != null) {
            onAgree()
            navController.navigateTo(
                "gxyb_yszc_webview",
                true
            )
        }
    }
}
