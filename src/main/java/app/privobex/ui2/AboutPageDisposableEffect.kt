/*
 * Starts analytics tracking for the About page when its effect enters composition: it stores the
 * current time in shared state, opens the analytics page, and hands that same state to the cleanup
 * result.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

class AboutPageDisposableEffect(
    private val activity: ComponentActivity,
    private val pagePevTime: MutableState<Long>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult{
        /**
         * 页面打开时间
         */
        pagePevTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("关于")
        return AboutPageEffect(activity,pagePevTime)
    }
}
