/*
 * Decorates the issue text field by drawing a single box, built from s1_2.i(..., 160), colour
 * 4293980400 and 12 on both padding axes. Inside the box, a fixed resource hint string is shown
 * when hint is empty, and then innerTextField is composed. Groups are opened with e, r and the
 * node calls and closed with E and F in reverse order.
 */
package app.feedback

import app.util.c1_2
import app.util.s1_2
import app.util.u0_2
import app.util.u1_2
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.j4_2
import androidx.fragment.app.g1_2
import g0.v2_2
import i0.j6_2

class IssueQuestionPlaceholder(val hint: String) : yl.n_2(3), xl.q_2<Any?, Any?, Any?, Any?> {

    override fun C(textFieldInput: Any?, composerInput: Any?, changedInput: Any?): Any? {
        val innerTextField = textFieldInput as xl.p<l0.g_2, Int, ll.o_2>
        val composer = composerInput as l0.g_2
        val changed = (changedInput as Number).toInt()
        // If changed & 0xe is 0, dirty gets 4 when composer.H(innerTextField) is true and 2
        // otherwise. For example, changed 0 gives dirty 4 or 2; a nonzero low part is kept as is.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.H(innerTextField)) 4 else 2) else changed
        // Skipping needs dirty & 0x5b to be exactly 18. Dirty 2 gives 2, so the body runs; dirty
        // 18 leaves the choice to composer.s().
        if ((dirty and 0x5b) == 18 && composer.s()) {
            composer.x()
        } else {
            val boxModifier = s1_2.i(s1_2.h(c2.x_2.d(w0.i_2.a_2.a, g.c_2.c(4293980400L), f0.g_2.a(10))), 160)
            val padding = 12f
            val paddedModifier = c1_2.f(boxModifier, padding, padding)
            val measurePolicy = u0_2.b(composer, 733328855, w0.a_2.a_3.a, false, composer, -1323940314)
            val density = composer.G(h1_2.e_4) as j2.c_2
            val layoutDirection = composer.G(h1_2.k_3) as j2.k_2
            val viewConfiguration = composer.G(h1_2.o_3) as j4_2
            val nodeFactory = r1.a_2.a_3.b_4
            val skippableUpdate = p1.p.b(paddedModifier)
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
            v2_2.k(composer, measurePolicy, r1.a_2.a_3.e_4)
            v2_2.k(composer, density, r1.a_2.a_3.d_4)
            v2_2.k(composer, layoutDirection, r1.a_2.a_3.f)
            g1_2.e(0, skippableUpdate, u1_2.d(composer, viewConfiguration, r1.a_2.a_3.g, composer), composer, 2058660585, -2137368960)
            composer.e(-1282105275)
            // Show the hint only while nothing has been typed
            if (hint == "") {
                // The text shown is the fragment_user_issue_question_hint resource, not the hint
                // value itself, drawn in colour 4288256409 at size 14.
                val text = g0.h1_2.c(com.beltadex.gxyibaoapplication.R.string.fragment_user_issue_question_hint, composer)
                val fontSize = j2.m_2.e(14)
                j6_2.c(text, null, g.c_2.c(4288256409L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 3456, 0, 65522)
            }
            composer.E()
            // innerTextField is composed after the optional hint in the same box and receives only
            // the 0xe bits of dirty.
            innerTextField.g0(composer, dirty and 0xe)
            // These closing calls must stay paired in count and order with the group and node
            // openings above.
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
        return ll.o_2.a
    }
}
