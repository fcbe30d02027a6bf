/*
 * Closes the page analytics opened by DzpzPageStartEffect when its DisposableEffect leaves
 * composition.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.utli.YouMengUtil
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

class DzpzPageEndEffect(
    private val viewModel: DzpzMainViewModel,
    private val activity: ComponentActivity,
    private val startTime: MutableState<Long>
): DisposableEffectResult {
    override fun dispose() {
        // The page name must match the one used at start so the two calls pair up.
        MobclickAgent.onPageEnd(
            "电子凭证-H5-" + viewModel.dzpzConfig?.dzpzType
        )
        // toString() turns a null config or type into "null", which matches neither branch, so
        // then only onPageEnd runs.
        if (viewModel.dzpzConfig?.dzpzType.toString() == "0")  //电子凭证
        {
            // startTime.value is the timestamp DzpzPageStartEffect stored when the page appeared.
            YouMengUtil.customEvent(
                activity,
                "ElectronicDocuments_page",
                startTime.value
            )
        } else if (viewModel.dzpzConfig?.dzpzType.toString() == "1")   //电子支付
        {
            YouMengUtil.customEvent(activity, "Pay_page", startTime.value)
        }
    }
}
