/*
 * Disposable effect for the news page. On entering composition it stamps the current time into
 * startTimeState and starts a page named after the item's title. It then returns
 * NewsPageExitHandler, built with the same state and item, as its dispose result.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.bean.VelneNixData

class PageStartEffect(
    private val activity: ComponentActivity,
    private val startTimeState: MutableState<Long>,
    private val newsData: VelneNixData?,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        startTimeState.value = System.currentTimeMillis()
        // A null item or title gives the page name "null".
        MobclickAgent.onPageStart(newsData?.title.toString())
        return NewsPageExitHandler(activity, startTimeState, newsData)
    }
}
