/*
 * Starts hospital list tracking when its DisposableEffect enters composition. It stamps the entry
 * time into the shared state and opens the analytics page, then returns a result whose dispose
 * closes that page.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

internal class HospitalListTrackingEffect(private val enterTime: MutableState<Long>) {

    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        enterTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("数字影像-医院列表")

        return HospitalListPageDisposable()
    }
}
