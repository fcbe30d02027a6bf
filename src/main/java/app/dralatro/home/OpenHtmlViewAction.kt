/*
 * Click handler that opens the current notification in the html_view route. It reads the state
 * through the shared Ref when invoked, so it shows whichever notification is present at click time
 * rather than when the action was built.
 */
package app.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.util.NavHelper
import com.wy.gxyibaoapplication.bean.WebViewData
import app.dralatro.news.HZNotificationData
import kotlin.jvm.internal.Ref

class OpenHtmlViewAction(
    private val notificationState: Ref.ObjectRef<MutableState<HZNotificationData?>>,
    private val navigator: NavController
) : () -> Unit {
    override fun invoke() {
        // Navigation happens only when the notification exists and its content is not blank.
        if (!notificationState.element.value?.content?.toString().isNullOrBlank()) {
            val webViewData = WebViewData(
                notificationState.element.value?.title.toString(),
                notificationState.element.value?.content.toString(), true
            )
            NavHelper.navigateTo(navigator, "html_view", webViewData)
        }
    }
}
