/*
 * Builds a clickable modifier for a news card from a remembered value, and the tap reads the
 * current NewsBean from newsState. When AppUtils2.isReady() is false, a url starting with "http"
 * (https included) goes to ActionTracker.track with the news title and url under gxyb_yb_news. A
 * null news, a null url or any other url shows a toast instead. composer.E() runs after the
 * remember step and again before the modifier is returned.
 */
package app.privobex.ui

import app.util.ActionTracker
import app.util2.AppUtils2
import com.wy.gxyibaoapplication.bean.NewsBean
import com.wy.gxyibaoapplication.bean.VelneNixData

class NewsCardModifier(
    val newsState: yl.a0_2<l0.b3_2<NewsBean>>,
    val navigator: e4.w_2,
) : (w0.i_2, l0.g_2, Int) -> w0.i_2 {
    override fun invoke(
        modifier: w0.i_2,
        composer: l0.g_2,
        changed: Int
    ): w0.i_2 {
        val remember5 = x.j_2.a(changed, modifier, "\$this\$composed", composer, 1472837430, -492369756)
        val interactionSource = if (remember5 === l0.g_2.a_2.a) {
            x.w_2.a(composer)
        } else {
            remember5
        }
        composer.E()
        val clickable = x.v_2.c(modifier, interactionSource as z.l_2, null, false, null, {
            if (!AppUtils2.isReady()) {
                newsState.a.value?.url?.let { url ->
                    if (url.startsWith("http")) {
                        val sourceUrl = newsState.a.value?.url.toString()
                        // A missing title is passed as the text "null".
                        val sourceTitle = newsState.a.value?.title.toString()
                        ActionTracker.track(navigator,"gxyb_yb_news",VelneNixData(title = sourceTitle, sourceUrl = sourceUrl))
                    } else {
                        AppUtils2.showToast("未找到有效地址")
                    }
                } ?: AppUtils2.showToast("未找到有效地址")
            }
        }, 28)
        composer.E()
        return clickable
    }
}
