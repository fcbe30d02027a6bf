package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

class AboutPageEffect(
    private val activity: ComponentActivity,
    private val pagePevTime: MutableState<Long>
) : DisposableEffectResult {
    /**
     * Runs when the page leaves composition. It reports the time since the open time saved on entry
     * and closes the analytics page.
     */
    override fun dispose(){
        val resTime = pagePevTime.value
        YouMengUtil.customEvent(activity, "Aout_page", resTime)
        MobclickAgent.onPageEnd("关于")
    }
}
