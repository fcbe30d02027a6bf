/*
 * Cleanup for the digital page effect: hands the start time that DigitalPageEffect stored to
 * reportPageDuration and closes the analytics page that effect opened.
 */
package app.privobex.screens

import analytics.reportPageDuration
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

class DigitalPageDisposable(
    val activity: ComponentActivity,
    val pageStartTime: MutableState<Long>,
): DisposableEffectResult {

    override fun dispose() {
        reportPageDuration(activity, "Digital_page", pageStartTime.value)
        // Same page name as the onPageStart call in DigitalPageEffect, so the two calls pair up.
        MobclickAgent.onPageEnd("数字影像-H5")//统计页面
    }
}
