/*
 * Runs when a news page's effect is disposed and reports analytics for the news data it was given.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil
import com.wy.gxyibaoapplication.bean.VelneNixData

class NewsPageExitHandler(
    private val activity: ComponentActivity,
    private val timeState: MutableState<Long>,
    private val newsData: VelneNixData?,
) : DisposableEffectResult {
    override fun dispose() {
        // A null newsData or menuBean, or a blank eventId, skips the custom event; otherwise the
        // event carries timeState's current value.
        if (!newsData?.menuBean?.eventId.isNullOrBlank()) {
            YouMengUtil.customEvent(
                activity,
                newsData?.menuBean?.eventId.toString(),
                timeState.value
            )
        }
        // Also runs when newsData or its title is null; toString on null then yields the text
        // "null".
        MobclickAgent.onPageEnd(newsData?.title.toString())
    }
}
