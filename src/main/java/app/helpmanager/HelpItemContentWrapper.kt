/*
 * Adapts the composable two-argument function type into a call to HelpManageItem, forwarding the
 * stored activity, index, bean, view model and navigator.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import permission.lifecycle.ActivityResultHost

class HelpItemContentWrapper(
    val activity: ComponentActivity,
    val index: Int,
    val bean: HelpManageBean?,
    val viewModel: HelpManagerViewModel,
    val navigator: ActivityResultHost,
    val changed: Int
): Function2<Composer, Int, Unit> {
    /**
     * The composer and flags arguments are not forwarded; only the constructor values reach
     * HelpManageItem.
     */
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        HelpManageItem(activity = activity, index = index, bean = bean, viewModel = viewModel, nav = navigator)
    }
}
