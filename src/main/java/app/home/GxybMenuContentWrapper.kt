/*
 * Holds the arguments for a ServiceGrid call so that the call can be run again with a composer
 * supplied later.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Lambda

/** 以带重组标志的方式重新调用 ServiceGrid */
class GxybMenuContentWrapper(
    private val navigator: NavHostController,
    private val viewModel: GxybMainViewModel,
    private val onTabSelected: (Int) -> Unit,
    private val changedBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val model: GxybMainViewModel = viewModel
        val tabHandler: kotlin.jvm.functions.Function1<Int, Unit> = onTabSelected
        // ServiceGrid gets the captured changedBits with bit 0 set, for example 6 becomes 7,
        // instead of the changed value passed to invoke.
        ServiceGrid(navigator, model, tabHandler, composer, changedBits or 1)
    }
}
