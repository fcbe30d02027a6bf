/*
 * Draws the decoration around a text field. An outer row carries a bordered, rounded modifier.
 * Inside it, a weighted box shows a placeholder when keyword is empty and then calls
 * innerTextField, and a trailing row holds a clear icon whose click action is a ClearClickAction
 * built from onClear. keyword only decides whether the placeholder appears; the typed text itself
 * is drawn by innerTextField. The click action is stored with the composer and rebuilt only when
 * onClear is reported changed.
 */
package app.callbacks

import androidx.appcompat.widget.v1_2
import androidx.compose.ui.platform.f4
import androidx.compose.ui.platform.g1_2

import c0.j1_2
import c0.l1_2
import c0.r1_2

import coroutines.util.i1_2

import displayutil.f0_2

import k0.g2_2
import k0.q6_2
import k0.v0_2
import k0.w0_2

import z.v_2

class SearchBarContent(val keyword: String, val onClear: () -> Unit, dirtyFlags: Int) :
    Function3<@ParameterName(name = "innerTextField") Function2<n0.g_2, Int, Unit>, n0.g_2, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<n0.g_2, Int, Unit>,
        composer: n0.g_2,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 0xe) == 0) dirty = changed or (if (composer.I(innerTextField)) 4 else 2)

        // 18 and 0x5b is 18, so dirty = 18 skips the body when composer.t() is true. dirty = 20
        // gives 16, so the body runs.
        if ((dirty and 0x5b) == 18 && composer.t()) {
            composer.x()
        } else {
            val companion = y0.h_2.a_2.a
            val zero = 0f
            // bordered, rounded search field
            val fieldModifier = com.google.gson.internal.a_2.h(
                h.a_2.w(r1_2.i(r1_2.h(h.a_2.t(companion, 5f, zero)), 35f), zero, 0f, 0f, 0f, 14),
                1f,
                x5.b_2.c(4292598747L),
                h0.g_2.a(17f)
            )
            // The outer row, the text box and the trailing row each open with composer.e keys and
            // a composer.m() branch between composer.w(constructor) and composer.A(). Each is
            // closed by a later run of F and G calls, and those runs must keep their positions so
            // the box and the trailing row stay inside the outer row.
            composer.e(693286680)
            val start = c0.c_2.a
            val rowPolicy = j1_2.a(start, y0.a_2.a_3.h, composer)
            composer.e(-1323940314)
            val localDensity = g1_2.e_4
            val density = composer.n(localDensity) as l2.c_2
            val localLayoutDirection = g1_2.k_3
            val layoutDirection = composer.n(localLayoutDirection) as l2.k_2
            val localViewConfiguration = g1_2.o_3
            val viewConfiguration = composer.n(localViewConfiguration) as f4
            val constructor = t1.a_2.a_3.b_4
            val rowContent = r1.p_2.b(fieldModifier)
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
            ch.m_2.a(composer, rowPolicy, setMeasurePolicy)
            val setDensity = t1.a_2.a_3.d_4
            ch.m_2.a(composer, density, setDensity)
            val setLayoutDirection = t1.a_2.a_3.f
            ch.m_2.a(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = t1.a_2.a_3.g
            k0.j_2.a(
                0, rowContent,
                v1_2.a(composer, viewConfiguration, setViewConfiguration, composer),
                composer, 2058660585, -678309503
            )

            // text area taking the remaining width
            val boxModifier = r1_2.f(l1_2.b(h.a_2.w(companion, 18f, 0f, 0f, 0f, 14), 1f))
            // w0_2.a receives the box keys 733328855 and -1323940314 directly, in place of the
            // separate composer.e calls used for the rows.
            val boxPolicy = w0_2.a(composer, 733328855, y0.a_2.a_3.d, false, composer, -1323940314)
            val boxDensity = composer.n(localDensity) as l2.c_2
            val boxLayoutDirection = composer.n(localLayoutDirection) as l2.k_2
            val boxViewConfiguration = composer.n(localViewConfiguration) as f4
            val boxContent = r1.p_2.b(boxModifier)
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
            k0.j_2.a(
                0, boxContent,
                v0_2.b(
                    composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity,
                    composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration,
                    setViewConfiguration, composer
                ),
                composer, 2058660585, -2137368960
            )
            composer.e(1403261206)
            // placeholder while nothing has been typed
            if (keyword == "") {
                val fontSize = i1_2.p(14)
                q6_2.c(
                    "请输入关键字搜索", null, x5.b_2.c(4288256409L), fontSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 0, 65522
                )
            }
            composer.F()
            // innerTextField runs after the placeholder inside the same box and receives only the
            // 0xe bits of dirty; dirty = 18 passes 2.
            innerTextField.invoke(composer, dirty and 0xe)
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()

            // trailing clear button
            val trailingModifier = r1_2.f(companion)
            val centerVertically = y0.a_2.a_3.i
            composer.e(693286680)
            val trailingPolicy = j1_2.a(start, centerVertically, composer)
            composer.e(-1323940314)
            val trailingDensity = composer.n(localDensity) as l2.c_2
            val trailingLayoutDirection = composer.n(localLayoutDirection) as l2.k_2
            val trailingViewConfiguration = composer.n(localViewConfiguration) as f4
            val trailingContent = r1.p_2.b(trailingModifier)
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
            // Unlike the other blocks, the trailing row calls trailingContent directly and then
            // opens the 2058660585 and -678309503 keys itself with composer.e. These are the same
            // keys the outer row passes to k0.j_2.a.
            trailingContent.invoke(
                v0_2.b(
                    composer, composer, trailingPolicy, setMeasurePolicy, composer, trailingDensity, setDensity,
                    composer, trailingLayoutDirection, setLayoutDirection, composer, trailingViewConfiguration,
                    setViewConfiguration, composer
                ),
                composer, 0
            )
            composer.e(2058660585)
            composer.e(-678309503)
            val clearIcon = fh.q_2.a()
            val tint = f0_2.b
            composer.e(1157296644)
            val onClear = onClear
            val clearChanged = composer.I(onClear)
            var clickAction = composer.f()
            // The stored action is kept unless composer.I(onClear) is true or nothing has been
            // stored yet. In that case a new ClearClickAction wrapping onClear replaces it through
            // composer.B.
            if (clearChanged || clickAction == n0.g_2.a_2.a) {
                clickAction = ClearClickAction(onClear)
                composer.B(clickAction)
            }
            composer.F()
            // The clear icon uses f0_2.b as its tint, and the click action is attached through
            // v_2.d on the plain companion modifier.
            g2_2.b(clearIcon, v_2.d(companion, clickAction as Function0<Unit>), tint, composer, 3120)
            // x5.b_2.e is called with 2f here, inside the trailing row, and again with 6f after
            // the trailing row closes, so the 6f call sits directly in the outer row.
            x5.b_2.e(h.a_2.u(companion, 2f, 0f, 2), composer, 6)
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            x5.b_2.e(h.a_2.u(companion, 6f, 0f, 2), composer, 6)
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
        }
    }
}
