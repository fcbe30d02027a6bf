/*
 * Opens the "html_view" destination for the current notification when its content is not blank,
 * passing the title, the content and a print flag set to true. A null notification or blank
 * content, such as "  ", does nothing.
 */
package app.home.compose

import com.wy.gxyibaoapplication.bean.WebViewData
import kotlin.jvm.internal.Ref
import navigation.ActionTracker
import app.dralatro.news.HZNotificationData

class OpenHtmlViewAction(
    private val stateRef: Ref.ObjectRef<l0.b3_2<HZNotificationData>>,
    private val navigator: e4.w_2
) : () -> Unit {
    override fun invoke(): Unit {
        val hasHtmlContent = !"${stateRef.element.value?.getContent() ?: ""}".isBlank()
        if (!hasHtmlContent) {
            return
        } else {
            val payload = WebViewData(
                title = "${stateRef.element.value?.getTitle() ?: ""}",
                content = "${stateRef.element.value?.getContent() ?: ""}",
                isShowPrint = true
            )
            ActionTracker.navigate(navigator, "html_view", payload)
        }
    }
}
