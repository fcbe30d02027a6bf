/*
 * Dispose result that reports the hospital list page end to MobclickAgent.
 */
package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult
import com.umeng.analytics.MobclickAgent

internal class HospitalListPageEndEffect : DisposableEffectResult {

    override fun dispose() {
        MobclickAgent.onPageEnd("数字影像-医院列表")
    }
}
