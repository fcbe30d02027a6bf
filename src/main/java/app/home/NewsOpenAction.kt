/*
 * Handles a tap on a news item: it drops rapid repeat taps, reads the current item from the state
 * reference, and navigates to the news page only when the URL starts with http, otherwise showing
 * a not-found toast.
 */
package app.home

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.util.NavHelper
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlin.jvm.internal.Ref

/**
 * 打开当前资讯：地址以 http 开头时跳转资讯页，否则提示未找到有效地址。
 */
internal class NewsOpenAction(
    private val newsState: Ref.ObjectRef<State<NewsBean?>>,
    private val navController: NavController,
) : Function0<Unit> {
    override fun invoke() {
        if (AppUtilsKt.isDoubleClick()) {
            return;
        };
        if (newsState.element.value?.url != null) {
            val url = newsState.element.value?.url
            // The check is case-sensitive: a URL beginning https passes, while one beginning HTTP
            // or a relative path falls through to the toast.
            if (url!!.startsWith("http", false)) {
                val link = newsState.element.value?.url.toString()
                // A null title becomes the text "null" through toString.
                val title = newsState.element.value?.title.toString()
                var data : VelneNixData = VelneNixData(title, url = link);
                NavHelper.navigateTo(navController, "gxyb_yb_news", data);
            } else {
                AppUtilsKt.showToast("未找到有效地址");
            }
        } else {
            AppUtilsKt.showToast("未找到有效地址");
        }
    }
}
