/*
 * Click handler for the top news item. It reads the current notification through the shared ref on
 * each click, and opens the html_view route with that item's title and content only when the
 * content is non-blank.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

import kotlin.jvm.internal.Ref

internal class NewsCardTopNewsClick(
    private val showTopNews: Ref.ObjectRef<State<HZNotificationData>>,
    private val navCtrl: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (!showTopNews.element.value?.content.isNullOrBlank()) {
            // Because toString() is called on a nullable value, a null title is passed as the text
            // "null"; the third argument is always true.
            val webViewData = WebViewData(
                showTopNews.element.value?.title.toString(),
                showTopNews.element.value?.content.toString(),
                true
            )
            RouteUtils.navTo(navCtrl, "html_view", webViewData)
        }
    }
}
