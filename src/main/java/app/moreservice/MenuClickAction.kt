/*
 * Zero-argument callback that hands its stored menu to onClick when invoked.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Lambda

class MenuClickAction(
    val onClick: (MenuBean) -> Unit,
    val menu: MenuBean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke(menu)
    }
}
