/*
 * Disposable-effect body that starts page tracking for a news item. It writes the current time
 * into startTime and reports a page start named after the item's title. It then returns a
 * NewsPageDisposable holding the same activity, state and item, so the cleanup reads this start
 * time.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlin.jvm.internal.Lambda

class NewsPageStartEffect(
    private val activity: ComponentActivity,
    private val startTime: MutableState<Long>,
    private val newsData: VelneNixData?
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        startTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart(newsData?.title.toString())
        return NewsPageDisposable(activity, startTime, newsData)
    }
}
