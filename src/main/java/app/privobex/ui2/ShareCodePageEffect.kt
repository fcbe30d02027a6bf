package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil

class ShareCodePageEffect(
    private val activity: ComponentActivity,
    private val pagePevTime : MutableState<Long>
) : DisposableEffectResult {
    /**
     * Reports the time since the open time set on entry, then ends the analytics page. The page
     * name must match the one passed to onPageStart.
     */
    override fun dispose() {
        val resTime = pagePevTime.value
        YouMengUtil.customEvent(activity, "ShareCode_page", resTime)
        MobclickAgent.onPageEnd("分享二维码")
    }
}
