/*
 * Draws one row of an area menu list: a full-width column whose background and text colour show
 * whether it is the selected entry, with a header box above the entry at index 0. invoke keeps an
 * integer holder, runs an updater keyed on Unit with the shared menu list and that holder, and
 * then builds the column through a fixed sequence of composer calls. The row counts as selected
 * when the holder's value plus index equals selectedIndexState's value. Tapping the row launches a
 * scroll through scope and scrollState, and readIndex supplies the holder's value to both colour
 * checks.
 */
package app.moreservice

import app.util.s1_2
import app.util.u1_2
import app.util.v1_2
import app.util.w1_2
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.j4_2
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import g0.l2_2
import g0.v2_2
import i0.j6_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import l0.b3_2
import l0.c3_2
import l0.l1_2

/**
 * index is this row's offset from the holder's value; areaMenus and scrollState are Ref boxes, so
 * the updater and the scroll launcher read whatever element the box holds when they run, not when
 * this row is built.
 */
class AreaMenuItemContent(
    val index: Int,
    val areaMenus: Ref.ObjectRef<b3_2<ArrayList<AreaMenuBean2>?>>,
    val selectedIndexState: b3_2<Int>,
    val scope: CoroutineScope,
    val scrollState: Ref.ObjectRef<b0.t0_2>,
    val menu: AreaMenuBean2
) : Lambda<Unit>(3), Function3<b0.h_2, l0.g_2, Int, Unit> {
    override fun invoke(item: b0.h_2, composer: l0.g_2, flags: Int) {
        // When flags masked with 0x51 equal 16 and composer.s() is true, only composer.x() runs
        // and none of the row below is built.
        if ((flags and 0x51) == 16 && composer.s()) {
            composer.x()
        } else {
            composer.e(-492369756)
            var remembered = composer.f()
            // A new holder starting at 0 is made only when the read returns the sentinel
            // l0.g_2.a_2.a, and it is handed to composer.A so later reads return it instead of the
            // sentinel.
            if (remembered == l0.g_2.a_2.a) {
                remembered = l2_2.f(0)
                composer.A(remembered)
            }
            composer.E()
            @Suppress("UNCHECKED_CAST")
            val indexState = remembered as l1_2<Int>
            // The updater is keyed on Unit and gets the same holder that the selection checks
            // below read.
            l0.v0_2.e(Unit, AreaMenuCountUpdater(areaMenus, indexState), composer)
            val center = w0.a_2.a_3.l
            val modifierCompanion = w0.i_2.a_2.a
            val fillWidth = s1_2.h(modifierCompanion)
            // Example: with the holder at 2 and index 1, the row is selected only while
            // selectedIndexState holds 3.
            val value = readIndex(indexState)
            val offset = index
            val selectedIndex = selectedIndexState
            // The selected entry gets a white background, the others a light grey one
            val rowModifier = x.v_2.d(
                c2.x_2.e(
                    fillWidth,
                    if (value + offset == selectedIndex.value) g.c_2.c(4294967295L) else g.c_2.c(4294243572L)
                ),
                AreaMenuScrollLauncher(scope, scrollState, offset, indexState)
            )
            composer.e(-483455358)
            val measurePolicy = a0.o_2.a(a0.d_2.c, center, composer)
            composer.e(-1323940314)
            val localDensity: c3_2 = androidx.compose.ui.platform.h1_2.e_4
            val density = composer.G(localDensity) as j2.c_2
            val localLayoutDirection: c3_2 = androidx.compose.ui.platform.h1_2.k_3
            val layoutDirection = composer.G(localLayoutDirection) as j2.k_2
            val localViewConfiguration: c3_2 = androidx.compose.ui.platform.h1_2.o_3
            val viewConfiguration = composer.G(localViewConfiguration) as j4_2
            val constructor = r1.a_2.a_3.b_4
            val content = p1.p.b(rowModifier)
            // Building stops with a NullPointerException when composer.v() is not an l0.d_2,
            // before any node is emitted.
            if (composer.v() !is l0.d_2) {
                a2_2.e()
                throw NullPointerException()
            }
            composer.r()
            // composer.m() picks between creating the node with constructor and composer.z().
            if (composer.m()) {
                composer.l(constructor)
            } else {
                composer.z()
            }
            composer.t()
            val setMeasurePolicy = r1.a_2.a_3.e_4
            // Measure policy, density, layout direction and view configuration are applied to the
            // node in this order, each paired with its own setter from r1.a_2.a_3.
            v2_2.k(composer, measurePolicy, setMeasurePolicy)
            val setDensity = r1.a_2.a_3.d_4
            v2_2.k(composer, density, setDensity)
            val setLayoutDirection = r1.a_2.a_3.f
            v2_2.k(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = r1.a_2.a_3.g
            androidx.fragment.app.g1_2.e(
                0,
                content,
                u1_2.d(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585,
                -1163856341
            )
            composer.e(-1960147806)
            // Only the first entry shows the header box
            if (offset == 0) {
                val boxAlignment = w0.a_2.a_3.e
                // The header box uses the same white colour constant as a selected row's
                // background.
                val headerModifier = a0.c1_2.g(
                    c2.x_2.e(s1_2.h(modifierCompanion), g.c_2.c(4294967295L)),
                    0.0f,
                    10f,
                    1
                )
                val boxMeasurePolicy = a0.u0_2.b(composer, 733328855, boxAlignment, false, composer, -1323940314)
                val boxDensity = composer.G(localDensity) as j2.c_2
                val boxLayoutDirection = composer.G(localLayoutDirection) as j2.k_2
                val boxViewConfiguration = composer.G(localViewConfiguration) as j4_2
                val boxContent = p1.p.b(headerModifier)
                if (composer.v() !is l0.d_2) {
                    a2_2.e()
                    throw NullPointerException()
                }
                composer.r()
                if (composer.m()) {
                    composer.l(constructor)
                } else {
                    composer.z()
                }
                androidx.fragment.app.g1_2.e(
                    0,
                    boxContent,
                    gf.b_2.a(
                        composer, composer, boxMeasurePolicy, setMeasurePolicy, composer, boxDensity, setDensity,
                        composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration,
                        setViewConfiguration, composer
                    ),
                    composer,
                    2058660585,
                    -2137368960
                )
                // The header literal goes through the same guard as the menu name, which shows an
                // empty string for "null" or "NULL".
                j6_2.c(
                    if ("\u6211\u8981\u67e5" == "null" || "\u6211\u8981\u67e5" == "NULL") "" else "\u6211\u8981\u67e5",
                    null, b1.m1_2.b, j2.m_2.e(14), null, c2.p.g, null, 0L, null, null, 0L,
                    0, false, 0, null, null, composer, 200064, 0, 65490
                )
                v1_2.b(composer)
            }
            composer.E()
            val spacing = 8f
            w1_2.b(a0.c1_2.g(modifierCompanion, 0.0f, spacing, 1), composer, 6)
            // toString turns a null name into "null", which the guard below then shows as an empty
            // string.
            val menuName = menu.menuName.toString()
            // The text colour repeats the background's selection test, reading the holder again
            // through readIndex.
            j6_2.c(
                if (menuName == "null" || menuName == "NULL") "" else menuName,
                null,
                if (readIndex(indexState) + offset == selectedIndex.value) g.c_2.c(4282085864L) else b1.m1_2.b,
                j2.m_2.e(14), null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65522
            )
            w1_2.b(a0.c1_2.g(modifierCompanion, 0.0f, spacing, 1), composer, 6)
            // These closing calls must keep their number and order in step with the e, r and t
            // calls made above, including the one inside the index 0 branch.
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }

    companion object {
        @JvmStatic
        fun readIndex(indexState: l1_2<Int>): Int {
            return indexState.value
        }
    }
}
