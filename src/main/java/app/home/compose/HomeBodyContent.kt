/*
 * Renders the home body as nested layout blocks. An outer column holds a tab row with two titles,
 * then the list for the selected tab, a spacer call, a box with a text and an icon, and a closing
 * spacer call. tabState is the only state read here. TabBar gets a TabSelectAction built on it,
 * and its value picks the list: "1" gives HomeContent and anything else gives PharmacyContent. The
 * same tabState and navController also go to ViewMoreClickAction.
 */
package app.home.compose

import app.util.c1_2
import app.util.k1_2
import app.util.m1_2
import app.util.s1_2
import app.util.u1_2
import app.util.w1_2

import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.j4_2
import androidx.fragment.app.g1_2

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel

import g0.v2_2

import i0.j6_2

import l0.l1_2

import widget.TabBar

import x.o1_2

class HomeBodyContent(
    val navController: e4.w_2,
    val viewModel: HomeViewModel,
    val tabState: l1_2<String>
) : yl.n_2(2), xl.p {

    override fun g0(o1: Any?, o2: Any?): Any? {
        val composer = o1 as l0.g_2
        // The body is skipped only when the low flag bits give 2 and composer.s() is true. For
        // example, o2 = 2 gives 2 and 0xb = 2, which can skip, while o2 = 3 gives 3 and always
        // renders.
        if (((o2 as Number).toInt() and 0xb) == 2 && composer.s()) {
            composer.x()
        } else {
            // Outer column
            composer.e(-483455358)
            val modifier = w0.i_2.a_2.a
            val columnPolicy = a0.o_2.a(a0.d_2.c, w0.a_2.a_3.k, composer)
            composer.e(-1323940314)
            val localDensity = h1_2.e_4
            val density = composer.G(localDensity) as j2.c_2
            val localLayoutDirection = h1_2.k_3
            val layoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val localViewConfiguration = h1_2.o_3
            val viewConfiguration = composer.G(localViewConfiguration) as j4_2
            val nodeFactory = r1.a_2.a_3.b_4
            val columnContent = p1.p.b(modifier)
            // Throws NullPointerException when composer.v() is not an l0.d_2, so nothing below
            // runs in that case. The same guard repeats before each nested block.
            if (composer.v() !is l0.d_2) {
                a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            // nodeFactory reaches composer.l only when composer.m() is true; otherwise
            // composer.z() is called. Each later block repeats this choice.
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }
            composer.t()
            val setMeasurePolicy = r1.a_2.a_3.e_4
            // Measure policy, density, layout direction and view configuration are each paired
            // with their setter from r1.a_2.a_3. The tab row, box and inner row pass the same four
            // pairs through gf.b_2.a.
            v2_2.k(composer, columnPolicy, setMeasurePolicy)
            val setDensity = r1.a_2.a_3.d_4
            v2_2.k(composer, density, setDensity)
            val setLayoutDirection = r1.a_2.a_3.f
            v2_2.k(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.a_2.a_3.g
            g1_2.e(0, columnContent, u1_2.d(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1163856341)

            // Tab row
            val centerVertically = w0.a_2.a_3.i
            val fillWidth = s1_2.h(modifier)
            val zero = 0f
            // gap is reused for the tab row's second spacing argument, both w1_2.b spacer calls
            // and both icon dimensions, so changing it changes all of them.
            val gap = 12f
            val tabRowModifier = c1_2.h(fillWidth, zero, gap, zero, zero)
            composer.e(693286680)
            val rowArrangement = a0.d_2.a
            val tabRowPolicy = k1_2.a(rowArrangement, centerVertically, composer)
            composer.e(-1323940314)
            // Each block reads density, layout direction and view configuration again through the
            // locals the column captured.
            val tabRowDensity = composer.G(localDensity) as j2.c_2
            val tabRowLayoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val tabRowViewConfiguration = composer.G(localViewConfiguration) as j4_2
            val tabRowContent = p1.p.b(tabRowModifier)
            if (composer.v() !is l0.d_2) {
                a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }
            g1_2.e(0, tabRowContent, gf.b_2.a(composer, composer, tabRowPolicy, setMeasurePolicy, composer, tabRowDensity, setDensity, composer, tabRowLayoutDirection, setLayoutDirection, composer, tabRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -678309503)
            val tabsModifier = m1_2.c(modifier, 1.0f)
            val tabTitles = g0.v0_2.G(arrayOf("\u63a8\u8350\u533b\u9662", "\u63a8\u8350\u836f\u5e97"))
            composer.e(1157296644)
            val tabState = this.tabState
            val tabStateChanged = composer.H(tabState)
            var onTabSelected = composer.f()
            // A new TabSelectAction is built and stored with composer.A only when
            // composer.H(tabState) reported a change or composer.f() returned the l0.g_2.a_2.a
            // sentinel. Otherwise the earlier value from composer.f() goes to TabBar unchanged.
            if (tabStateChanged || onTabSelected === l0.g_2.a_2.a) {
                onTabSelected = TabSelectAction(tabState)
                composer.A(onTabSelected)
            }
            composer.E()
            TabBar.render(tabsModifier, 0, tabTitles, onTabSelected as xl.p, composer, 48, 0)
            // This run of E, E, F, E, E closes the tab row block. The inner row, the box and the
            // column each end with the same run below, so adding or removing a block means keeping
            // these runs in step.
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()

            // List of the selected tab
            val firstTabSelected = tabState.value == "1"
            val navController = this.navController
            val viewModel = this.viewModel
            if (firstTabSelected) {
                // The two branches open groups with different keys, and each closes its own group
                // before the branch ends.
                composer.e(-827010745)
                HomeContent(72, composer, navController, viewModel)
                composer.E()
            } else {
                composer.e(-827010549)
                PharmacyContent(72, composer, navController, viewModel)
                composer.E()
            }
            // The same w1_2.b call with gap appears again after the box, before the column closes.
            w1_2.b(c1_2.g(modifier, 0.0f, gap, 1), composer, 6)

            // "View more" box
            val center = w0.a_2.a_3.e
            // Combines the base modifier with g.c_2.c(4294967295L) and f0.g_2.a(8) through
            // c2.x_2.d, then applies s1_2.h, the same call that built fillWidth.
            val boxModifier = s1_2.h(c2.x_2.d(modifier, g.c_2.c(4294967295L), f0.g_2.a(8)))
            composer.e(733328855)
            val boxPolicy = a0.i_2.c(center, false, composer)
            composer.e(-1323940314)
            val boxDensity = composer.G(localDensity) as j2.c_2
            val boxLayoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val boxViewConfiguration = composer.G(localViewConfiguration) as j4_2
            val boxContent = p1.p.b(boxModifier)
            if (composer.v() !is l0.d_2) {
                a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }
            g1_2.e(0, boxContent, gf.b_2.a(composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -2137368960)
            composer.e(693286680)
            val moreRowPolicy = k1_2.a(rowArrangement, centerVertically, composer)
            composer.e(-1323940314)
            val moreRowDensity = composer.G(localDensity) as j2.c_2
            val moreRowLayoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val moreRowViewConfiguration = composer.G(localViewConfiguration) as j4_2
            // Unlike the box, the inner row uses the plain base modifier.
            val moreRowContent = p1.p.b(modifier)
            if (composer.v() !is l0.d_2) {
                a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }
            g1_2.e(0, moreRowContent, gf.b_2.a(composer, composer, moreRowPolicy, setMeasurePolicy, composer, moreRowDensity, setDensity, composer, moreRowLayoutDirection, setLayoutDirection, composer, moreRowViewConfiguration, setViewConfiguration, composer), composer, 2058660585,
                    -678309503)
            val fontSize = j2.m_2.e(14)
            val textColor = g.c_2.c(4282085864L)
            // ViewMoreClickAction, holding tabState and navController, is attached to the text's
            // modifier through x.v_2.d. The icon after it gets no action.
            j6_2.c("\u67e5\u770b\u66f4\u591a", x.v_2.d(modifier, ViewMoreClickAction(tabState, navController)), textColor, fontSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, null, null, composer, 3462, 0, 65520)
            // Passes the icon_blue_go mipmap through g0.g1_2.i, with a modifier from s1_2.l that
            // uses gap for both values.
            o1_2.a(g0.g1_2.i(com.beltadex.gxyibaoapplication.R.mipmap.icon_blue_go, composer), null, s1_2.l(modifier, gap, gap), null,
                    null, 0.0f, null, composer, 440, 120)
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            w1_2.b(c1_2.g(modifier, 0.0f, gap, 1), composer, 6)
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
        // Returns ll.o_2.a on both the skipped path and the rendered path.
        return ll.o_2.a
    }
}
