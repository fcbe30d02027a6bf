/*
 * Renders the decoration around a text field: a padded, rounded box that holds an optional
 * placeholder and then the field itself. invoke first folds into the flags whether innerTextField
 * changed. It then either skips through composer.x() or builds the box node and emits its
 * contents. The placeholder is emitted only when hint equals the empty string, and innerTextField
 * is invoked after it. A fixed run of composer.E() and composer.F() calls follows the field.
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
import kotlin.jvm.internal.Lambda

/**
 * 输入框内容
 */
class IssueInputContent(val hint :String) :
    Lambda<Unit>(3),
    Function3<(l0.g_2, Int) -> Unit, l0.g_2, Int, Unit> {
    override fun invoke(innerTextField: (l0.g_2, Int) -> Unit, composer: l0.g_2, intValue: Int) {
        var intValue = intValue
        // If none of the bits under mask 14 are set, the flags get 4 when composer.H reports
        // innerTextField as changed and 2 otherwise; for example, 0 becomes 2 for an unchanged
        // field.
        if ((intValue and 14) == 0) {
            intValue = intValue or if (composer.H(innerTextField)) {
                4
            } else {
                2
            }
        }
        // Worked example: 0x12 masked with 91 gives 18, so the body is skipped only if
        // composer.s() is also true; 0x14 masks to 16 and always runs the body.
        if ((intValue and 91) == 18 && composer.s()) {
            composer.x()
        } else {
            // 圆角浅灰背景，四周留白 12
            val background = s1_2.h(c2.x_2.d(w0.i_2.a_2.a, g.c_2.c(4293980400L), f0.g_2.a(10)))
            val padding = 12f
            val boxModifier = c1_2.f(background, padding, padding)
            val measurePolicy: p1.b0_2 = u0_2.b(composer, 733328855, w0.a_2.a_3.a, false, composer, -1323940314)
            val density: j2.c_2 = composer.G(h1_2.e_4)
            val layoutDirection: j2.k_2 = composer.G(h1_2.k_3)
            val viewConfiguration: j4_2 = composer.G(h1_2.o_3)
            val factory = r1.a_2.a_3.b_4
            val content: s0.a_2 = p1.p.b(boxModifier)
            // 创建或复用布局节点
            if (composer.v() !is l0.d_2) {
                a2_2.e()
            }
            composer.r()
            if (composer.m()) {
                composer.l(factory)
            } else {
                composer.z()
            }
            composer.t()
            v2_2.k(composer, measurePolicy, r1.a_2.a_3.e_4)
            v2_2.k(composer, density, r1.a_2.a_3.d_4)
            v2_2.k(composer, layoutDirection, r1.a_2.a_3.f)
            g1_2.e(0, content, u1_2.d(composer, viewConfiguration, r1.a_2.a_3.g, composer), composer, 2058660585, -2137368960)
            composer.e(-331839099)
            // 内容为空时显示提示文字
            if (hint == "") {
                val fontSize = j2.m_2.e(14)
                j6_2.c("\u8bf7\u8f93\u5165\u60a8\u7684\u90ae\u7bb1\u6216\u624b\u673a\u53f7\uff0c\u4fbf\u4e8e\u6211\u4eec\u4e0e\u60a8\u8054\u7cfb",
                    null, g.c_2.c(4288256409L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                    composer, 3462, 0, 65522)
            }
            composer.E()
            // Only the bits under mask 14, such as the 4 or 2 set above, are passed on to
            // innerTextField.
            innerTextField.invoke(composer, intValue and 14)
            composer.E()
            composer.E()
            composer.F()
            composer.E()
            composer.E()
        }
    }
}
