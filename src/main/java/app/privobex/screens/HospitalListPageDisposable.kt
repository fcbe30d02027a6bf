/*
 * Ends the hospital list analytics page session, using the same page name that
 * HospitalListTrackingEffect starts, so the start and end calls pair up.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult
import com.umeng.analytics.MobclickAgent

internal class HospitalListPageDisposable : DisposableEffectResult {

    override fun dispose() {
        MobclickAgent.onPageEnd("数字影像-医院列表")
    }
}
