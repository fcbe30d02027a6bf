/*
 * Ends the analytics page record that PageTrackingEffect starts, using the same page name.
 */
package dzpz

import androidx.compose.runtime.DisposableEffectResult
import com.umeng.analytics.MobclickAgent

// 页面结束跟踪器
internal class PageEndTracker : DisposableEffectResult {
    override fun dispose() {
        MobclickAgent.onPageEnd("电子凭证激活")
    }
}
