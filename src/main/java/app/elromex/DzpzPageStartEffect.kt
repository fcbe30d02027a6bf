/*
 * Starts page analytics when the title screen enters composition and hands back the matching end
 * effect.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel

class DzpzPageStartEffect(
    private val viewModel: DzpzMainViewModel,
    private val startTime: MutableState<Long>,
    private val activity: ComponentActivity,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * Writes the start time into the shared startTime state; the returned DzpzPageEndEffect reads
     * that same state on disposal to report the page's event.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // 获取当前时间
        startTime.value = System.currentTimeMillis()
        MobclickAgent.onPageStart(
            "电子凭证-H5-" + viewModel.dzpzConfig?.dzpzType
        )
        return DzpzPageEndEffect(viewModel, activity, startTime)
    }

}
