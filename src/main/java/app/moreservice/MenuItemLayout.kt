/*
 * Reruns MenuItem with the area menu, navController, view model, state flags and interaction
 * source it was built with, passing on the composer it receives. changedFlags is forwarded with
 * its low bit set, so 4 becomes 5 and 5 stays 5. The flags parameter of invoke is ignored.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import kotlin.jvm.internal.Lambda

class MenuItemLayout(
    val areaMenu: AreaMenuBean2,
    val navController: e4.w_2,
    val model: MoreServiceViewModel,
    val selected: Boolean,
    val enabled: Boolean,
    val interactionSource: wd.a_2,
    val highlighted: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<l0.g_2, Int, Unit> {
    override fun invoke(composer: l0.g_2, flags: Int) {
        MenuItem(
            areaMenu,
            navController,
            model,
            selected,
            enabled,
            interactionSource,
            highlighted,
            composer,
            changedFlags or 1,
            defaultFlags
        )
    }
}
