/*
 * Calls menuData with the captured navigator and view model, passing changedFlags with bit 1 set,
 * so 6 becomes 7.
 */
package app.callbacks

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

import e4.v_2

class HZSearchMenuWrapper(
    val changedFlags: Int,
    val menuNavigator: v_2,
    val viewModel: HomeViewModel
) : Function2<n0.g_2, Int, Unit> {
    override fun invoke(composer: n0.g_2, changed: Int) {
        menuData(changedFlags or 1, composer, menuNavigator, viewModel)
    }
}
