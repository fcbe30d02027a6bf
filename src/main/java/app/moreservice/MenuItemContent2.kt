/*
 * Reruns MenuItemContent with the menu, selection, click handler and flag values it was built
 * with, passing on the composer it receives. The incoming flags argument is ignored, and the
 * forwarded changedFlags always has its low bit set.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Lambda

class MenuItemContent2(
    val menu: MenuBean,
    val selected: Boolean,
    val onClick: (MenuBean) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<l0.g_2, Int, Unit> {
    override fun invoke(composer: l0.g_2, flags: Int) {
        MenuItemContent(
            menu,
            selected,
            onClick,
            composer,
            changedFlags or 1,
            defaultFlags
        )
    }
}
