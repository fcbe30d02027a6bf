/*
 * When called as a click handler, wraps the notice's title and content with a true flag in
 * WebViewData and navigates to "html_view".
 */
package app.dralatro.news

import com.wy.gxyibaoapplication.bean.WebViewData
import e4.w_2
import navigation.navigateTo

class WebViewLauncher(val notice: HZNotificationData?, val navController: w_2) : () -> Unit {
    override fun invoke() {
        val data = WebViewData(notice?.title.toString(), notice?.content.toString(), true)
        navigateTo(navController, "html_view", data)
    }
}
