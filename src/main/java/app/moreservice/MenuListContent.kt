/*
 * Draws a menu block from a list held in a state that is reached through a Ref. Nothing is drawn
 * when the list is null; otherwise a padded column is drawn. For each MenuBean it adds a row with
 * the menu name as text, plus a second text whose click runs MenuOpenAction, which clears
 * menuOpenState and opens that menu through actionHandler. An empty list instead produces one row
 * holding a fixed hint text. The column and each row go through the same sequence on the composer:
 * read density, layout direction and view configuration, create the node or call A(), apply the
 * setters, then emit the content.
 */
package app.moreservice

import androidx.appcompat.widget.v1_2
import androidx.compose.ui.platform.f4
import com.wy.gxyibaoapplication.bean.MenuBean
import java.util.ArrayList
import k0.q6_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n0.b3_2

/**
 * 菜单区块
 */
class MenuListContent(
    @JvmField val menusState: Ref.ObjectRef<b3_2<ArrayList<MenuBean>>>,
    @JvmField val actionHandler: e4.v_2,
    @JvmField val menuOpenState: n0.l1_2<Boolean>
) : Lambda<Unit>(2), (n0.g_2, Int) -> Unit {
    override fun invoke(composer: n0.g_2, changed: Int) {
        // The body is skipped through composer.x() only when the 0xb bits of changed equal 2 and
        // composer.t() is true. For example, changed = 2 may skip, while changed = 3 gives 3 and
        // always draws.
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.x()
        } else {
            // The Ref is read again on every pass, so replacing the state object inside it changes
            // what the next pass shows. A null list leaves the whole block empty.
            val menus = menusState.element.value
            if (menus != null) {
                val companion = y0.h_2.a_2.a
                // This one value of 12 is used for the column's left and right values and for the
                // button's horizontal padding, so changing it moves both.
                val horizontalPadding = 12f
                // The modifier is built from the inside out: h.a_2.v with 12, 0, 12, 16, then a
                // do-nothing click from EmptyActionModifierLambda, then c0.r1_2.j with 300, then a
                // wrapper built from a value read from the composer.
                val columnModifier = androidx.compose.ui.platform.j0_2.g(
                    c0.r1_2.j(
                        y0.g_2.b(h.a_2.v(companion, horizontalPadding, 0f, horizontalPadding, 16f), EmptyActionModifierLambda()),
                        300f
                    ),
                    androidx.compose.ui.platform.j0_2.f(composer)
                )
                composer.e(-483455358)
                // The column policy comes from c0.c_2.c and y0.a_2.a_3.k. It is applied below
                // together with the density, layout direction and view configuration read just
                // after.
                val columnPolicy = c0.p_2.a(c0.c_2.c, y0.a_2.a_3.k, composer)
                composer.e(-1323940314)
                val densityLocal = androidx.compose.ui.platform.g1_2.e_4
                val density = composer.n(densityLocal) as l2.c_2
                val layoutDirectionLocal = androidx.compose.ui.platform.g1_2.k_3
                val layoutDirection = composer.n(layoutDirectionLocal) as l2.k_2
                val viewConfigurationLocal = androidx.compose.ui.platform.g1_2.o_3
                val viewConfiguration = composer.n(viewConfigurationLocal) as f4
                val factory = t1.a_2.a_3.b_4
                val materializer = r1.p_2.b(columnModifier)
                // This check comes before any node setup. The steps that follow run after it
                // whether or not the branch is taken.
                if (composer.v() !is n0.d_2) {
                    com.google.gson.internal.j_2.p()
                }
                composer.s()
                // composer.m() picks between w(factory) and A(). Both paths then continue at u()
                // and the setters.
                if (composer.m()) {
                    composer.w(factory)
                } else {
                    composer.A()
                }
                composer.u()
                val setMeasurePolicy = t1.a_2.a_3.e_4
                // The setters are applied in a fixed order: measure policy, density, layout
                // direction, and then view configuration inside the v1_2.a call.
                ch.m_2.a(composer, columnPolicy, setMeasurePolicy)
                val setDensity = t1.a_2.a_3.d_4
                ch.m_2.a(composer, density, setDensity)
                val setLayoutDirection = t1.a_2.a_3.f
                ch.m_2.a(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = t1.a_2.a_3.g
                k0.j_2.a(
                    0,
                    materializer,
                    v1_2.a(composer, viewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585,
                    -1163856341
                )
                val size = menus.size
                val centerVertically = y0.a_2.a_3.i
                // The empty and non-empty cases are kept apart by the different keys passed to
                // composer.e, -1518055558 and -1518053991.
                if (size > 0) {
                    composer.e(-1518055558)
                    // 每个菜单一行：名称 + “打开”按钮
                    for (bean in menus) {
                        // Each pass first emits x5.b_2.e with a modifier built from 0 and 8. Three
                        // menus therefore give three of these, including one above the first row.
                        x5.b_2.e(h.a_2.u(companion, 0f, 8f, 1), composer, 6)
                        composer.e(693286680)
                        val rowPolicy = c0.j1_2.a(c0.c_2.a, centerVertically, composer)
                        composer.e(-1323940314)
                        val rowDensity = composer.n(androidx.compose.ui.platform.g1_2.e_4) as l2.c_2
                        val rowLayoutDirection = composer.n(androidx.compose.ui.platform.g1_2.k_3) as l2.k_2
                        val rowViewConfiguration = composer.n(androidx.compose.ui.platform.g1_2.o_3) as f4
                        val rowFactory = t1.a_2.a_3.b_4
                        // Rows use the bare companion modifier. Unlike the column, they add no
                        // padding or click of their own.
                        val rowMaterializer = r1.p_2.b(companion)
                        if (composer.v() !is n0.d_2) {
                            com.google.gson.internal.j_2.p()
                        }
                        composer.s()
                        if (composer.m()) {
                            composer.w(rowFactory)
                        } else {
                            composer.A()
                        }
                        composer.u()
                        // Only three setters are applied here. View configuration goes through
                        // v1_2.a below, the same split as for the column.
                        ch.m_2.a(composer, rowPolicy, t1.a_2.a_3.e_4)
                        ch.m_2.a(composer, rowDensity, t1.a_2.a_3.d_4)
                        ch.m_2.a(composer, rowLayoutDirection, t1.a_2.a_3.f)
                        k0.j_2.a(
                            0,
                            rowMaterializer,
                            v1_2.a(composer, rowViewConfiguration, t1.a_2.a_3.g, composer),
                            composer,
                            2058660585,
                            -678309503
                        )
                        // The literal strings "null" and "NULL" are shown as an empty title. For
                        // example, a menu named "NULL" shows a blank name but still gets its
                        // clickable text.
                        var menuName = bean.menuName
                        if (menuName == "null" || menuName == "NULL") {
                            menuName = ""
                        }
                        val titleColor = d1.f0_2.b
                        val titleSize = ch.i1_2.p(16)
                        q6_2.c(
                            menuName, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            null, null, composer, 3456, 0, 65522
                        )
                        // This call with 1.0 sits between the title and the clickable text,
                        // separating them within the row.
                        x5.b_2.e(c0.l1_2.b(companion, 1.0f), composer, 0)
                        val buttonTextSize = ch.i1_2.p(14)
                        val buttonTextColor = d1.f0_2.d
                        // Each row builds a new MenuOpenAction for its own bean, so every
                        // clickable text opens its own menu. Its modifier stacks the click, then
                        // h.a_2.g with a fixed colour value and h0.g_2.a(22), then h.a_2.t with 12
                        // and 6.
                        q6_2.c(
                            "\u6253\u5f00",
                            h.a_2.t(
                                h.a_2.g(
                                    z.v_2.d(companion, MenuOpenAction(bean, actionHandler, menuOpenState)),
                                    x5.b_2.c(4281301496L),
                                    h0.g_2.a(22)
                                ),
                                horizontalPadding,
                                6f
                            ),
                            buttonTextColor, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                            null, composer, 3462, 0, 65520
                        )
                        // Called once for every row, matching that row's k0.j_2.a call above.
                        k0.j_2.b(composer)
                    }
                    composer.F()
                } else {
                    composer.e(-1518053991)
                    // 无结果提示
                    x5.b_2.e(h.a_2.u(companion, 0f, 8f, 1), composer, 6)
                    // The hint row wraps the companion in c0.r1_2.h, while menu rows use the
                    // companion alone.
                    val rowModifier = c0.r1_2.h(companion)
                    composer.e(693286680)
                    val rowPolicy = c0.j1_2.a(c0.c_2.a, centerVertically, composer)
                    composer.e(-1323940314)
                    val rowDensity = composer.n(densityLocal) as l2.c_2
                    val rowLayoutDirection = composer.n(layoutDirectionLocal) as l2.k_2
                    val rowViewConfiguration = composer.n(viewConfigurationLocal) as f4
                    val rowMaterializer = r1.p_2.b(rowModifier)
                    if (composer.v() !is n0.d_2) {
                        com.google.gson.internal.j_2.p()
                    }
                    composer.s()
                    if (composer.m()) {
                        composer.w(factory)
                    } else {
                        composer.A()
                    }
                    // All four setters go through a single k0.v0_2.b call here, reusing the
                    // factory and setters taken for the column.
                    k0.j_2.a(
                        0,
                        rowMaterializer,
                        k0.v0_2.b(
                            composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity,
                            composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration,
                            setViewConfiguration, composer
                        ),
                        composer,
                        2058660585,
                        -678309503
                    )
                    // Matching calls with 1.0 come before and after the hint text, placing it
                    // between two equal pieces.
                    x5.b_2.e(c0.l1_2.b(companion, 1.0f), composer, 0)
                    val hintColor = d1.f0_2.c
                    val hintSize = ch.i1_2.p(16)
                    q6_2.c(
                        "\u672a\u641c\u7d22\u5230\u76f8\u5173\u670d\u52a1", null, hintColor, hintSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 0, 65522
                    )
                    x5.b_2.e(c0.l1_2.b(companion, 1.0f), composer, 0)
                    composer.F()
                    composer.F()
                    composer.G()
                    composer.F()
                    composer.F()
                    composer.F()
                }
                // This runs after either branch, so it is reached whether the list has entries or
                // not.
                k0.j_2.b(composer)
            }
        }
    }
}
