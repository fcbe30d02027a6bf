/*
 * Effect body for the hospital list page: it stores the entry time in the shared state, reports
 * the page start to MobclickAgent, and returns a result whose disposal reports the matching page
 * end.
 */
package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent

internal class HospitalListPageStartEffect(private val startTimeState: MutableState<Long>) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // 页面进入时记录开始时间
        startTimeState.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("数字影像-医院列表")

        // The end effect reports under the same page name as the start above.
        return HospitalListPageEndEffect()
    }

}
