/*
 * Draws a rounded search field around the text field passed in as innerTextField. A leading icon
 * calls onBackClick, a text section shows fixed text while query is empty, and a trailing icon
 * calls onClearClick once query has text. invoke first folds innerTextField into the changed bits,
 * then either builds the whole layout or takes the skip path. The three layouts are built with one
 * repeated sequence of composer calls. Both click wrappers are stored in the composer and reused
 * unless composer.H reports a change.
 */
package app.moreservice

import app.util.s1_2
import app.util.u1_2
import app.util.w1_2
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.j4_2
import g0.v2_2
import i0.d2_2
import i0.j6_2
import i0.y4

/**
 * 搜索栏
 */
internal class SearchInputField(
    flags: Int,
    private val query: String,
    private val onBackClick: () -> Unit,
    private val onClearClick: () -> Unit,
) : ((l0.g_2, Int) -> Unit, l0.g_2, Int) -> Unit {
    override fun invoke(
        innerTextField: (l0.g_2, Int) -> Unit,
        composer: l0.g_2,
        changed: Int
    ) {
        // Records whether the inner text field changed since the last composition
        var dirty = changed
        // composer.H(innerTextField) sets the bits under mask 0xe only when those bits are all
        // zero in changed: true adds 0x4 and false adds 0x2. For example, changed 0 with H true
        // gives dirty 4.
        if ((changed and 0xe) == 0) {
            dirty = dirty or when (composer.H(innerTextField)) {
                true -> 0x4
                else -> 0x2
            }
        }
        // The layout is built unless dirty under mask 0x5b equals exactly 0x12 and composer.s() is
        // true. For example, dirty 4 masks to 0, which is not 0x12, so the body runs.
        if ((dirty and 0x5b) != 0x12 || !composer.s()) {
            val alignment = w0.a_2.a_3.i
            val baseModifier = w0.i_2.a_2.a
            val sizeModifier = s1_2.i(s1_2.h(baseModifier), 35f)
            // The same color literal is passed to c2.x_2.e below, so change both together to keep
            // them matching.
            val lineColor = g.c_2.c(4294375158L)
            val cornerSize = 18f
            // cornerSize builds two separate f0.g_2.a shapes: one goes to qm.f_2.b together with
            // 0.5f and lineColor, and the other goes to y4.a.
            val rowModifier = c2.x_2.e(
                y4.a(qm.f_2.b(sizeModifier, 0.5f, lineColor, f0.g_2.a(cornerSize)), f0.g_2.a(cornerSize)),
                g.c_2.c(4294375158L)
            )
            composer.e(693286680)
            val arrangement = a0.d_2.a
            // arrangement and alignment are used again for trailingPolicy, so the outer and
            // trailing sections share these inputs.
            val measurePolicy = a0.k1_2.a(arrangement, alignment, composer)
            composer.e(-1323940314)
            val densityLocal = androidx.compose.ui.platform.h1_2.e_4
            // Each of these values is cast, and a value of another type throws ClassCastException.
            // The same three locals are read again for the text and trailing sections.
            val density = composer.G(densityLocal) as j2.c_2
            val layoutDirectionLocal = androidx.compose.ui.platform.h1_2.k_3
            val layoutDirection = composer.G(layoutDirectionLocal) as j2.k_2
            val viewConfigurationLocal = androidx.compose.ui.platform.h1_2.o_3
            val viewConfiguration = composer.G(viewConfigurationLocal) as j4_2
            val nodeFactory = r1.a_2.a_3.b_4
            val materializer = p1.p.b(rowModifier)
            // This check, the composer.m() branch and the setter calls repeat before the text and
            // trailing sections, so keep all three copies in step.
            if (composer.v() !is l0.d_2) {
                a2_2.e()
            }

            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }

            composer.t()
            val setMeasurePolicy = r1.a_2.a_3.e_4
            // Measure policy, density, layout direction and view configuration each go with their
            // own setter from r1.a_2.a_3. The same four setters are reused for both inner
            // sections.
            v2_2.k(composer, measurePolicy, setMeasurePolicy)
            val setDensity = r1.a_2.a_3.d_4
            v2_2.k(composer, density, setDensity)
            val setLayoutDirection = r1.a_2.a_3.f
            v2_2.k(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.a_2.a_3.g
            androidx.fragment.app.g1_2.e(
                0,
                materializer,
                u1_2.d(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585,
                -678309503
            )
            val edgeSpace = 6f
            // Children follow in this order: an edgeSpace item, the back icon, the text section,
            // the trailing section and a second edgeSpace item.
            w1_2.b(a0.c1_2.g(baseModifier, edgeSpace, 0.0f, 2), composer, 6)
            val leadingIcon = j0.f_2.a()
            val iconTint = g.c_2.c(4288256409L)
            // A new BackClickAction is built and passed to composer.A only when
            // composer.H(onBackClick) is true or composer.f() returns the empty sentinel.
            // Otherwise the object from f is reused, and the cast throws if it is not a function.
            composer.e(1157296644)
            val backChanged = composer.H(onBackClick)
            var backCallback: Any? = composer.f()
            val empty = l0.g_2.a_2.a
            if (backChanged || backCallback == empty) {
                backCallback = BackClickAction(onBackClick)
                composer.A(backCallback)
            }
            composer.E()
            d2_2.b(leadingIcon, x.v_2.d(baseModifier, backCallback as () -> Unit), iconTint, composer, 3120)
            val boxModifier = s1_2.f(a0.m1_2.c(a0.c1_2.i(baseModifier, 10f, 0.0f, 0.0f, 0.0f, 14), 1.0f))
            val boxPolicy = a0.u0_2.b(composer, 733328855, w0.a_2.a_3.d, false, composer, -1323940314)
            val boxDensity = composer.G(densityLocal) as j2.c_2
            val boxLayoutDirection = composer.G(layoutDirectionLocal) as j2.k_2
            val boxViewConfiguration = composer.G(viewConfigurationLocal) as j4_2
            val boxMaterializer = p1.p.b(boxModifier)
            if (composer.v() !is l0.d_2) {
                a2_2.e()
            }

            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }

            val boxUpdater = gf.b_2.a(
                composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity,
                composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration,
                setViewConfiguration, composer
            )
            androidx.fragment.app.g1_2.e(0, boxMaterializer, boxUpdater, composer, 2058660585, -2137368960)
            composer.e(1274025361)
            // The hint text and the clear icon never show together. A query of "" shows this text
            // and no icon; a query of "a" shows the icon and no text.
            if (query == "") {
                val fontSize = j2.m_2.e(14)
                j6_2.c("请输入搜索内容...", null, g.c_2.c(4288256409L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 0, 65522)
            }
            composer.E()
            // Only the bits under 0xe are forwarded. For example, dirty 0x6 passes 0x6 and dirty
            // 0x13 passes 0x2.
            innerTextField(composer, dirty and 0xe)
            // Keep this run of composer calls exactly here and in this order, between
            // innerTextField and the trailing section setup.
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            val trailingModifier = s1_2.f(baseModifier)
            composer.e(693286680)
            val trailingPolicy = a0.k1_2.a(arrangement, alignment, composer)
            composer.e(-1323940314)
            val trailingDensity = composer.G(densityLocal) as j2.c_2
            val trailingLayoutDirection = composer.G(layoutDirectionLocal) as j2.k_2
            val trailingViewConfiguration = composer.G(viewConfigurationLocal) as j4_2
            val trailingMaterializer = p1.p.b(trailingModifier)
            if (composer.v() !is l0.d_2) {
                a2_2.e()
            }

            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.z()
            }

            androidx.fragment.app.g1_2.e(
                0,
                trailingMaterializer,
                gf.b_2.a(
                    composer, composer, trailingPolicy, setMeasurePolicy, composer, trailingDensity, setDensity,
                    composer, trailingLayoutDirection, setLayoutDirection, composer, trailingViewConfiguration,
                    setViewConfiguration, composer
                ),
                composer,
                2058660585,
                -678309503
            )
            composer.e(1274025738)
            if (query.isNotEmpty()) {
                val trailingIcon = j0.c_2.a()
                val clearTint = b1.m1_2.b
                // This uses the same caching as the back click, here for ClearClickAction around
                // onClearClick, and it reuses the same empty sentinel.
                composer.e(1157296644)
                val clearChanged = composer.H(onClearClick)
                var clearCallback: Any? = composer.f()
                if (clearChanged || clearCallback == empty) {
                    clearCallback = ClearClickAction(onClearClick)
                    composer.A(clearCallback)
                }
                composer.E()
                d2_2.b(trailingIcon, x.v_2.d(baseModifier, clearCallback as () -> Unit), clearTint, composer, 3120)
            }
            composer.E()
            // This 3f item sits outside the isNotEmpty check, so it is drawn even when the clear
            // icon is not.
            w1_2.b(a0.c1_2.g(baseModifier, 3f, 0.0f, 2), composer, 6)
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            // This second edgeSpace item mirrors the first one at the other end of the field.
            w1_2.b(a0.c1_2.g(baseModifier, edgeSpace, 0.0f, 2), composer, 6)
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
            return;
        }
        // Reached only on the skip path, where no layout calls have run.
        composer.x()
    }
}
