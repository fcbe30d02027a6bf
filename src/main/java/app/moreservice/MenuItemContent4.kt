/*
 * Wraps MenuItem as a function of a composer and an Int, so it can be called later with all the
 * captured menu values.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel

class MenuItemContent4(
    private val menuBean: MenuBean,
    private val context: e4.w_2,
    private val viewModel: MoreServiceViewModel,
    private val isEditing: Boolean,
    private val position: Int,
    private val mainViewModel: GxybMainViewModel,
    private val callbacks: wd.a_2,
    private val flag: Boolean,
    private val changedFlags: Int
) : (l0.g_2, Int) -> Unit {
    override fun invoke(composer: l0.g_2, changed: Int) {
        // The changed argument is ignored. changedFlags is passed with its lowest bit set, so 0x6
        // becomes 0x7 and 0x7 stays 0x7.
        MenuItem(
            menuBean,
            context,
            viewModel,
            isEditing,
            position,
            mainViewModel,
            callbacks,
            flag,
            composer,
            changedFlags or 0x1
        )
    }
}
