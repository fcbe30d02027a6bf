/*
 * Ends the page tracking begun by DzpzPageDisposableEffect when the effect is disposed. It reports
 * the page end under the same label form, then records time on the page from the stored start
 * time.
 */
package dzpz

import analytics.trackPageTime
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

class DzpzPageTracker(
    private val activity: ComponentActivity,
    private val visibleState: MutableState<Long>,
    private val viewModel: DzpzMainViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        MobclickAgent.onPageEnd("电子凭证-H5-" + viewModel.dzpzStatus?.dzpzType)
        // Only types "0" and "1" get a trackPageTime record. Any other type, or a null status
        // rendered as "null", records only the page end.
        if (viewModel.dzpzStatus?.dzpzType.toString() == "0") {
            trackPageTime(activity, "ElectronicDocuments_page", visibleState.value)
        } else if (viewModel.dzpzStatus?.dzpzType.toString() == "1") {
            trackPageTime(activity, "Pay_page", visibleState.value)
        }
    }
}
