/*
 * Click handler for one menu entry. It first sets the shared open flag to false, then asks
 * MenuNavigator to open the bean with the handler.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Lambda
import app.util.MenuNavigator

class MenuOpenAction(
    @JvmField val bean: MenuBean,
    @JvmField val actionHandler: e4.v_2,
    @JvmField val menuOpenState: n0.l1_2<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        menuOpenState.value = false
        MenuNavigator.open(bean, actionHandler)
    }
}
