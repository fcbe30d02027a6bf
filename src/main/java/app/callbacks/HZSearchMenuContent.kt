/*
 * Renders one collapsible group of search menus: a header row with the formatted parent.menuName
 * and an arrow image, and, while open, one MenuItemView per entry in parent.children. A single
 * Boolean state, expanded, ties the pieces together. It is stored with the composer on the first
 * run and set by a MenuVisibilityEffect that is rebuilt when selectedIndex changes.
 * ToggleStateAction, through ToggleModifier, flips it on header clicks, and it is read for the
 * arrow rotation and the child list. Each child becomes a MenuBean whose click goes through
 * MenuItemClick to MenuNavigator.navigateWebMenu with menuNavigator.
 */
package app.callbacks

import androidx.appcompat.widget.v1_2
import androidx.compose.ui.platform.f4
import androidx.compose.ui.platform.g1_2

import app.web.MenuItemView

import c0.j1_2
import c0.r1_2

import coroutines.util.g0_2
import coroutines.util.i1_2

import com.wy.gxyibaoapplication.bean.HZSearchMenu
import com.wy.gxyibaoapplication.bean.HZSearchParent
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

import e4.v_2

import app.util2.TextFormatter

import k0.q6_2

import n0.b3_2
import n0.l1_2
import n0.v0_2

import z.m1_2

/**
 * selectedIndex only feeds MenuVisibilityEffect, where 0 or 1 opens the group and anything else
 * closes it. parent supplies the title and children, viewModel supplies the imgUrl prefix for
 * icons, and menuNavigator goes into every child's MenuItemClick.
 */
class HZSearchMenuContent(
    val selectedIndex: Int,
    val parent: HZSearchParent,
    val viewModel: HomeViewModel,
    val menuNavigator: v_2
) : Function2<n0.g_2, Int, Unit> {
    override fun invoke(composer: n0.g_2, changed: Int) {
        // The body is skipped only when changed and 0xb equals 2 and composer.t() is true. For
        // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always draws.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.x()
        } else {
            composer.e(-492369756)
            var remembered = composer.f()
            val empty = n0.g_2.a_2.a
            // The state is created with i1_2.u(false) and passed to composer.B only when
            // composer.f() returns the n0.g_2.a_2.a sentinel; otherwise the object from
            // composer.f() is used as it is.
            if (remembered == empty) {
                remembered = i1_2.u(false)
                composer.B(remembered)
            }
            composer.F()
            val expanded = remembered as l1_2<Boolean>
            val index = selectedIndex
            composer.e(511388516)
            val stateChanged = composer.I(expanded)
            val keysChanged = composer.I(index) or stateChanged
            var effect = composer.f()
            // The effect is rebuilt when composer.I reports a change for index or expanded, or
            // when nothing is stored yet. For example, selectedIndex going from 1 to 2 builds
            // MenuVisibilityEffect(2, expanded), which sets expanded to false; 0 or 1 would set it
            // to true.
            if (keysChanged || effect == empty) {
                effect = MenuVisibilityEffect(index, expanded)
                composer.B(effect)
            }
            composer.F()
            v0_2.e(Unit, effect as suspend (g0_2) -> Unit, composer)

            // The column and the header row share one shape: composer.e with a fixed key,
            // composer.n reads of the density, layout direction and view configuration locals, a
            // composer.w(constructor) or composer.A() branch on composer.m(), and then the setter
            // calls. The later runs of F and G calls close these blocks, so a block that is moved
            // or removed needs its closing run moved with it.
            composer.e(-483455358)
            val companion = y0.h_2.a_2.a
            val columnPolicy = c0.p_2.a(c0.c_2.c, y0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val localDensity = g1_2.e_4
            val density = composer.n(localDensity) as l2.c_2
            val localLayoutDirection = g1_2.k_3
            val layoutDirection = composer.n(localLayoutDirection) as l2.k_2
            val localViewConfiguration = g1_2.o_3
            val viewConfiguration = composer.n(localViewConfiguration) as f4
            val constructor = t1.a_2.a_3.b_4
            val columnContent = r1.p_2.b(companion)
            if (composer.v() !is n0.d_2) {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.w(constructor)
            } else {
                composer.A()
            }
            composer.u()
            val setMeasurePolicy = t1.a_2.a_3.e_4
            ch.m_2.a(composer, columnPolicy, setMeasurePolicy)
            val setDensity = t1.a_2.a_3.d_4
            ch.m_2.a(composer, density, setDensity)
            val setLayoutDirection = t1.a_2.a_3.f
            ch.m_2.a(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = t1.a_2.a_3.g
            k0.j_2.a(
                0, columnContent,
                v1_2.a(composer, viewConfiguration, setViewConfiguration, composer),
                composer, 2058660585, -1163856341
            )

            // header row, toggles the children on click
            val centerVertically = y0.a_2.a_3.i
            // ToggleModifier receives the same expanded object that MenuVisibilityEffect writes,
            // so a header click and a tab change act on one state.
            val headerModifier = y0.g_2.b(r1_2.h(companion), ToggleModifier(expanded))
            composer.e(693286680)
            val rowPolicy = j1_2.a(c0.c_2.a, centerVertically, composer)
            composer.e(-1323940314)
            val rowDensity = composer.n(localDensity) as l2.c_2
            val rowLayoutDirection = composer.n(localLayoutDirection) as l2.k_2
            val rowViewConfiguration = composer.n(localViewConfiguration) as f4
            val rowContent = r1.p_2.b(headerModifier)
            if (composer.v() !is n0.d_2) {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.w(constructor)
            } else {
                composer.A()
            }
            // expandedState is the same object as expanded, only typed as b3_2 for the reads
            // below.
            val expandedState: b3_2<Boolean> = expanded
            k0.j_2.a(
                0, rowContent,
                k0.v0_2.b(
                    composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity,
                    composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration,
                    setViewConfiguration, composer
                ),
                composer, 2058660585, -678309503
            )
            // the arrow is turned by 180 degrees while the list is collapsed
            val rotation = y.e_2.a(if (!expandedState.value) 180f else 0f, null, composer, 14)
            val parent = parent
            val title = TextFormatter.format(parent.menuName).toString()
            val fontSize = i1_2.p(14)
            val fontWeight = e2.o_2.g
            q6_2.c(
                title, c0.l1_2.b(companion, 1f), 0L, fontSize, null, fontWeight, null, 0L, null, null,
                0L, 0, false, 0, null, null, composer, 199680, 0, 65492
            )
            val arrow = com.google.gson.internal.i_2.x(
                com.beltadex.gxyibaoapplication.R.mipmap.hz_main_search_uparrow, composer
            )
            val fit = r1.f_2.a_2.a
            val iconSize = 17f
            m1_2.a(
                arrow, null,
                com.google.gson.internal.j_2.n(
                    r1_2.l(companion, iconSize, iconSize), 0f, 0f, 0f,
                    (rotation.value as Number).toFloat(), null, false, 65279
                ),
                null, fit, 0f, null, composer, 24632, 104
            )
            // These five closing calls end the header row, so the children below are emitted after
            // the row rather than inside it.
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            // When the group is collapsed, or parent.children is null, only the header is drawn;
            // an empty list also adds nothing.
            if (expandedState.value) {
                val children = parent.children
                if (children != null) {
                    for (menu in children as Iterable<HZSearchMenu>) {
                        x5.b_2.e(h.a_2.u(companion, 0f, 10f, 1), composer, 6)
                        val menuName = TextFormatter.format(menu.menuName).toString()
                        val describe = menu.describe.toString()
                        // The icon is plain concatenation: imgUrl "img/" with icon "a.png" gives
                        // "img/a.png", and no separator is added.
                        val icon = viewModel.imgUrl + menu.icon
                        val path = menu.path.toString()
                        // Every child gets its own MenuItemClick, and all of them wrap the same
                        // menuNavigator.
                        MenuItemView(
                            MenuBean(menuName = menuName, describe = describe, path = path, icon = icon),
                            MenuItemClick(menuNavigator),
                            composer, 8, 0
                        )
                    }
                }
            }
            k0.j_2.b(composer)
        }
    }
}
