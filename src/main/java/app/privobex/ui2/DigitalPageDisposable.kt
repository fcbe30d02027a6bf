package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import app.util.CacheDatabase

/**
 * 数字影像页面的 dispose handler.
 * Saves the stored start time for "Digital_page" and ends the page view via MobclickAgent.
 */
class DigitalPageDisposable(
    private val _activity: ComponentActivity,
    private val _startTime: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        // The saved value is the start timestamp under "Digital_page", not an elapsed duration.
        CacheDatabase.save(_activity, "Digital_page", _startTime.value)
        MobclickAgent.onPageEnd("数字影像-H5")
    }
}
