/*
 * Ends the settings page visit: it saves the recorded start timestamp (not an elapsed time) under
 * "Setting_page" and ends the "设置" page, matching SettingsPageEffect's start call.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import app.database.SQlite

class PageEndDisposable(
    private val activity: ComponentActivity,
    private val startTimeState: MutableState<Long>,
) : DisposableEffectResult {
    /** Releases the resources used by this resource.  */
    override fun dispose() {
        val l = startTimeState.value
        SQlite.savePageDuration(activity, "Setting_page", l)
        MobclickAgent.onPageEnd("设置")
    }
}
