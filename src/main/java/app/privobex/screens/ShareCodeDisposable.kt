/*
 * Ends share-code page tracking on disposal. It hands PageTimeReporter the activity, a page key
 * and the entry time stored by ShareCodePageEffect, then marks the page end in MobclickAgent.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.analytics.PageTimeReporter
import com.umeng.analytics.MobclickAgent

internal class ShareCodeDisposable(
    private val activity: ComponentActivity,
    private val pageTime: MutableState<Long>
) : DisposableEffectResult {
    override fun dispose() {
        PageTimeReporter.report(activity, "ShareCode_page", pageTime.value)
        MobclickAgent.onPageEnd("分享二维码")
    }
}
