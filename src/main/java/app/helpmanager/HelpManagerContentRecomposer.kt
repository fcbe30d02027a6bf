/*
 * A two-argument Compose lambda that calls HelpManagerItem again with the activity, index, bean,
 * viewModel and download action it holds. It ignores the Int argument of invoke.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class HelpManagerContentRecomposer(
    private val activity: ComponentActivity,
    private val index: Int,
    private val bean: HelpManageBean,
    private val viewModel: HelpManagerViewModel,
    private val downloadAction: wd.a_2,
    private val changedFlags: Int
) : Lambda(2),
    Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer?, p1: Int) {
        // The stored changedFlags are passed with their lowest bit forced on, whatever value they
        // held.
        HelpManagerItem(activity, index, bean, viewModel, downloadAction, composer, changedFlags or 0x1)
    }
}
