/*
 * Captures the arguments of one MenuItem call so that the same call can be repeated later with a
 * new composer. invoke passes every stored value back to MenuItem in its original order, ignores
 * the incoming changed value, and ORs 1 into the stored changedFlags before passing them on.
 */
package app.moreservice

import permission.lifecycle.ActivityResultHost
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlin.jvm.internal.Lambda

class MenuItemWrapper(
    val menu: MenuBean,
    val navigator: e4.v_2,
    val viewModel: MoreServiceViewModel,
    val editMode: Boolean,
    val index: Int,
    val mainViewModel: GxybMainViewModel,
    val itemState: ActivityResultHost,
    val selected: Boolean,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<n0.g_2, Int, Unit> {
    override fun invoke(`$composer`: n0.g_2, `$changed`: Int) {
        MenuItem(
            this.menu,
            this.navigator,
            this.viewModel,
            this.editMode,
            this.index,
            this.mainViewModel,
            itemState,
            this.selected,
            `$composer`,
            this.changedFlags or 1
        )
    }
}
