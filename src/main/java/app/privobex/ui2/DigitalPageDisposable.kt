package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

/**
 * 数字影像页面的 dispose handler.
 * Reports the "Digital_page" event from the stored start time and ends the page view via
 * MobclickAgent.
 */
class DigitalPageDisposable(
    private val _activity: ComponentActivity,
    private val _startTime: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        // The value passed is the start timestamp; customEvent turns it into the time since then.
        YouMengUtil.customEvent(_activity, "Digital_page", _startTime.value)
        MobclickAgent.onPageEnd("数字影像-H5")
    }
}
