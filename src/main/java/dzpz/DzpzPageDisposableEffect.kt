/*
 * Runs the start half of page tracking. invoke stamps the current time into the shared
 * visibleState, reports a page start labelled with the dzpzType, and returns a DzpzPageTracker
 * holding the same objects for the end half.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

class DzpzPageDisposableEffect(
    private val activity: ComponentActivity,
    private val visibleState: MutableState<Long>,
    private val viewModel: DzpzMainViewModel,
) {
    operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // This timestamp is the value DzpzPageTracker later hands to trackPageTime.
        visibleState.value = System.currentTimeMillis()
        MobclickAgent.onPageStart("电子凭证-H5-" + viewModel.dzpzStatus?.dzpzType)
        return DzpzPageTracker(activity, visibleState, viewModel)
    }
}
