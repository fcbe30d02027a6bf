/*
 * Cleanup for the settings page. On dispose it records page time from startTime's current value
 * through PageTimeRecorder, then ends the page report named 设置, the same name SettingPageEffect
 * starts.
 */
package app.privobex.screens

import analytics.PageTimeRecorder
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import com.umeng.analytics.MobclickAgent

class SettingPageDisposable(
    private val activity: ComponentActivity,
    private val startTime: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        PageTimeRecorder.record(activity, "Setting_page", startTime.value, 8)
        MobclickAgent.onPageEnd("设置")
    }
}
