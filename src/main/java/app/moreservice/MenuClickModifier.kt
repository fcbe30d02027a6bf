/*
 * Builds a modifier for one menu item inside a composed block. It reads a remembered value, making
 * one with x.w_2.a when the read returns the sentinel l0.g_2.a_2.a, and passes it with a
 * MenuClickAction to x.v_2.c. The result makes a click call onClick with this item's menu.
 */
package app.moreservice

import com.wy.gxyibaoapplication.bean.MenuBean
import kotlin.jvm.internal.Lambda

class MenuClickModifier(
    val onClick: (MenuBean) -> Unit,
    val menu: MenuBean
) : Lambda<w0.i_2>(3), Function3<w0.i_2, l0.g_2, Int, w0.i_2> {
    override fun invoke(
        modifier: w0.i_2,
        composer: l0.g_2,
        flags: Int
    ): w0.i_2 {
        // Opens the composed group and reads the remembered interaction source
        val remembered = x.j_2.a(flags, modifier, "\$this\$composed", composer, -2053326574, -492369756)
        val interaction = if (remembered == l0.g_2.a_2.a) x.w_2.a(composer) else remembered
        composer.E()
        val clickable =
            x.v_2.c(
                modifier,
                interaction as z.l_2,
                null,
                false,
                null,
                MenuClickAction(
                    onClick,
                    menu
                ),
                28
            )
        composer.E()
        return clickable
    }
}
