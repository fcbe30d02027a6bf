/*
 * Draws the decoration around the search text field from one composable invoke. In order, it emits
 * a spacer, a search icon that runs onSearch on click, a box with the hint text and the caller's
 * inner field, then a second row with the clear icon, which runs onClear, and its trailing
 * spacers. Each of the three layout nodes is built by the same repeated sequence: composer reads,
 * a guard on v(), a branch on m(), and the shared setter constants. Only query decides whether the
 * hint or the clear icon appears.
 */
package app.moreservice

import androidx.appcompat.widget.v1_2
import androidx.compose.runtime.Applier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.f4
import k0.g2_2
import k0.q6_2
import kotlin.jvm.internal.Lambda

/**
 * Decoration of the search text field: a rounded row with a search icon, the inner text field
 * (with a hint while the query is empty) and a clear icon once text has been entered.
 */
class SearchFieldContent(
    changed: Int,
    val query: String,
    val onSearch: () -> Unit,
    val onClear: () -> Unit
) : Lambda<Unit>(3),
    Function3<Function2<n0.g_2, Int, Unit>, n0.g_2, Int, Unit> {
    override fun invoke(it: Function2<n0.g_2, Int, Unit>, `$composer`: n0.g_2, `$changed`: Int) {
        var `$changed` = `$changed`
        // When the bits under mask 14 are all zero, the result of I(it) fills them in: for
        // example, $changed 0 becomes 4 when I(it) is true and 2 when it is false.
        if (`$changed` and 14 == 0) {
            `$changed` = `$changed` or (if (`$composer`.I(it)) 4 else 2)
        }
        // The body runs unless the bits under mask 91 equal 18 and t() is true. For example,
        // $changed 2 gives 2 and 91 = 2, so the body runs, while 18 with t() true leads only to
        // x().
        if (`$changed` and 91 != 18 || !`$composer`.t()) {
            // verticalAlignment and horizontalArrangement are shared by this first row's policy
            // and the trailing row's policy, so changing one changes both rows.
            val verticalAlignment = y0.a_2.a_3.i
            val heightModifier = c0.r1_2.i(c0.r1_2.h(Modifier), 35f)
            // The same literal is passed again as the last argument of h.a_2.h below; keep the two
            // values in step.
            val fieldColor = x5.b_2.c(4294375158L)
            // One radius feeds both h0.g_2.a calls, so the two shapes built from it stay equal.
            val cornerRadius = 18f
            val fieldModifier = h.a_2.h(
                x5.b_2.z(
                    com.google.gson.internal.a_2.h(heightModifier, 0.5f, fieldColor, h0.g_2.a(cornerRadius)),
                    h0.g_2.a(cornerRadius)
                ),
                x5.b_2.c(4294375158L)
            )
            `$composer`.e(693286680)
            val horizontalArrangement = c0.c_2.a
            val rowMeasurePolicy = c0.j1_2.a(horizontalArrangement, verticalAlignment, `$composer`)
            `$composer`.e(-1323940314)
            // Density, layout direction and view configuration are read here through the composer,
            // and read again with the same locals for the box and the trailing row.
            val localDensity = androidx.compose.ui.platform.g1_2.e_4
            val currentDensity = `$composer`.n(localDensity) as l2.c_2
            val localLayoutDirection = androidx.compose.ui.platform.g1_2.k_3
            val currentLayoutDirection = `$composer`.n(localLayoutDirection) as l2.k_2
            val localViewConfiguration = androidx.compose.ui.platform.g1_2.o_3
            val currentViewConfiguration = `$composer`.n(localViewConfiguration) as f4
            val nodeFactory = t1.a_2.a_3.b_4
            val rowContent = r1.p_2.b(fieldModifier)
            // This guard is repeated before each of the three nodes: when v() is not an Applier,
            // j_2.p() is called and a NullPointerException is thrown, so the rest of the body
            // never runs.
            if (`$composer`.v() !is Applier<*>) {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
            `$composer`.s()
            // m() chooses between w(nodeFactory) and A(); the box and the trailing row use the
            // same nodeFactory.
            if (`$composer`.m()) {
                `$composer`.w(nodeFactory)
            } else {
                `$composer`.A()
            }
            `$composer`.u()
            val setMeasurePolicy = t1.a_2.a_3.e_4
            // Each ch.m_2.a call pairs a value read above with its setter constant; the box and
            // the trailing row pass the same four setters through k0.v0_2.b.
            ch.m_2.a(`$composer`, rowMeasurePolicy, setMeasurePolicy)
            val setDensity = t1.a_2.a_3.d_4
            ch.m_2.a(`$composer`, currentDensity, setDensity)
            val setLayoutDirection = t1.a_2.a_3.f
            ch.m_2.a(`$composer`, currentLayoutDirection, setLayoutDirection)
            val setViewConfiguration = t1.a_2.a_3.g
            k0.j_2.a(
                0,
                rowContent,
                v1_2.a(`$composer`, currentViewConfiguration, setViewConfiguration, `$composer`),
                `$composer`,
                2058660585,
                -678309503
            )
            // The same 6f goes to the identical x5.b_2.e(h.a_2.u(...)) call at the end of the
            // body, so the first and last gaps change together.
            val SearchHorizontalPadding = 6f
            x5.b_2.e(h.a_2.u(Modifier, SearchHorizontalPadding, 0f, 2), `$composer`, 6)
            val magnify = d2.a_2.b()
            // This tint literal is passed again as the hint text's third argument.
            val tint = x5.b_2.c(4288256409L)
            `$composer`.e(1157296644)
            val onSearch = this.onSearch
            val invalid = `$composer`.I(onSearch)
            var rememberedValue = `$composer`.f()
            val Empty = n0.g_2.a_2.a
            // A new SearchClickAction is built and given to B() only when I(onSearch) is true or
            // f() returns the Empty value; otherwise the value from f() is reused.
            if (invalid || rememberedValue == Empty) {
                rememberedValue = SearchClickAction(onSearch)
                `$composer`.B(rememberedValue)
            }
            `$composer`.F()
            // The cast inside the modifier needs the remembered value to be a () -> Unit, or it
            // throws ClassCastException.
            g2_2.b(
                magnify,
                z.v_2.d(Modifier, rememberedValue as () -> Unit),
                tint,
                `$composer`,
                3120
            )
            val textBoxModifier = c0.r1_2.f(c0.l1_2.b(h.a_2.w(Modifier, 10f, 0f, 0f, 0f, 14), 1.0f))
            val boxMeasurePolicy = k0.w0_2.a(`$composer`, 733328855, y0.a_2.a_3.d, false, `$composer`, -1323940314)
            val boxDensity = `$composer`.n(localDensity) as l2.c_2
            val boxLayoutDirection = `$composer`.n(localLayoutDirection) as l2.k_2
            val boxViewConfiguration = `$composer`.n(localViewConfiguration) as f4
            val boxContent = r1.p_2.b(textBoxModifier)
            if (`$composer`.v() !is Applier<*>) {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
            `$composer`.s()
            if (`$composer`.m()) {
                `$composer`.w(nodeFactory)
            } else {
                `$composer`.A()
            }
            val boxUpdate = k0.v0_2.b(
                `$composer`,
                `$composer`,
                boxMeasurePolicy,
                setMeasurePolicy,
                `$composer`,
                boxDensity,
                setDensity,
                `$composer`,
                boxLayoutDirection,
                setLayoutDirection,
                `$composer`,
                boxViewConfiguration,
                setViewConfiguration,
                `$composer`
            )
            k0.j_2.a(0, boxContent, boxUpdate, `$composer`, 2058660585, -2137368960)
            `$composer`.e(1274025361)
            // Hint text while nothing has been typed
            if (query == "") {
                q6_2.c(
                    "请输入搜索内容...",
                    null,
                    x5.b_2.c(4288256409L),
                    ch.i1_2.p(14),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    `$composer`,
                    3462,
                    0,
                    65522
                )
            }
            `$composer`.F()
            // The inner field is emitted after the hint in the same box and receives only the bits
            // of $changed under mask 14.
            it.invoke(`$composer`, `$changed` and 14)
            `$composer`.F()
            `$composer`.F()
            `$composer`.G()
            `$composer`.F()
            `$composer`.F()
            val trailingModifier = c0.r1_2.f(Modifier)
            `$composer`.e(693286680)
            val trailingMeasurePolicy = c0.j1_2.a(horizontalArrangement, verticalAlignment, `$composer`)
            `$composer`.e(-1323940314)
            val trailingDensity = `$composer`.n(localDensity) as l2.c_2
            val trailingLayoutDirection = `$composer`.n(localLayoutDirection) as l2.k_2
            val trailingViewConfiguration = `$composer`.n(localViewConfiguration) as f4
            val trailingContent = r1.p_2.b(trailingModifier)
            if (`$composer`.v() !is Applier<*>) {
                com.google.gson.internal.j_2.p()
                throw NullPointerException()
            }
            `$composer`.s()
            if (`$composer`.m()) {
                `$composer`.w(nodeFactory)
            } else {
                `$composer`.A()
            }
            k0.j_2.a(
                0,
                trailingContent,
                k0.v0_2.b(
                    `$composer`,
                    `$composer`,
                    trailingMeasurePolicy,
                    setMeasurePolicy,
                    `$composer`,
                    trailingDensity,
                    setDensity,
                    `$composer`,
                    trailingLayoutDirection,
                    setLayoutDirection,
                    `$composer`,
                    trailingViewConfiguration,
                    setViewConfiguration,
                    `$composer`
                ),
                `$composer`,
                2058660585,
                -678309503
            )
            `$composer`.e(1274025738)
            // Clear button once text has been entered
            if (query.length > 0) {
                val clearIcon = fh.q_2.a()
                val clearTint = d1.f0_2.b
                `$composer`.e(1157296644)
                val onClear = this.onClear
                val invalid2 = `$composer`.I(onClear)
                var rememberedValue2 = `$composer`.f()
                if (invalid2 || rememberedValue2 == Empty) {
                    rememberedValue2 = ActionInvoker(onClear)
                    `$composer`.B(rememberedValue2)
                }
                `$composer`.F()
                g2_2.b(
                    clearIcon,
                    z.v_2.d(Modifier, rememberedValue2 as () -> Unit),
                    clearTint,
                    `$composer`,
                    3120
                )
            }
            `$composer`.F()
            // This 3f gap sits outside the if, so it is added whether or not the clear icon is
            // shown.
            x5.b_2.e(h.a_2.u(Modifier, 3f, 0f, 2), `$composer`, 6)
            `$composer`.F()
            `$composer`.F()
            `$composer`.G()
            `$composer`.F()
            `$composer`.F()
            x5.b_2.e(
                h.a_2.u(Modifier, SearchHorizontalPadding, 0f, 2),
                `$composer`,
                6
            )
            `$composer`.F()
            `$composer`.F()
            `$composer`.G()
            `$composer`.F()
            `$composer`.F()
        } else {
            // When the test above fails, x() is the only call made and none of the layout code
            // runs.
            `$composer`.x()
        }
    }
}
