/*
 * Builds a Modifier for the top news card that, on a click CommonUtils.isFastClick() does not
 * flag, reads the current NewsBean from a shared holder and opens the gxyb_yb_news route with its
 * title and url. The holder is cast to State<NewsBean?> and read at click time, so the click uses
 * whichever item is shown then.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlin.jvm.internal.Ref

/**
 * 新闻卡片不快速点击
 */
class NewsCardNotFastClickable(
    private val showTopNews: Ref.ObjectRef<*>,
    private val navCtrl: NavHostController,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null) {
            if (!CommonUtils.isFastClick()) {
                // Rejects a null url and any url not starting with "http", for example "/news/1",
                // showing a toast instead of navigating.
                if ((((showTopNews.element as State<NewsBean?>).value?.url == null)) || (!((showTopNews.element as State<NewsBean?>).value?.url.toString()
                        .startsWith("http")))
                ) {
                    CommonUtils.sendToast("未找到有效地址")
                    return@clickable
                }
                RouteUtils.navTo(
                    navCtrl,
                    "gxyb_yb_news",
                    VelneNixData(
                        title = ((showTopNews.element as State<NewsBean?>).value?.title.toString()),
                        url = ((showTopNews.element as State<NewsBean?>).value?.url.toString())
                    )
                )
            }
        }
    }
}
