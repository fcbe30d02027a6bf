package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import bh.CacheDatabase
import com.umeng.analytics.MobclickAgent

internal class HomePageTrackingDisposable(
    private val activity: ComponentActivity,
    private val elapsedSeconds: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        val elapsed = elapsedSeconds.value
        CacheDatabase.recordPageVisit(activity, "Home_page", elapsed, 8)
        MobclickAgent.onPageEnd("首页")
    }
}
