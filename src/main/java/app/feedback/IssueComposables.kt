/*
 * Holds prebuilt composable lambdas for the feedback screen, each built once through s0.b_2.c with
 * its own fixed integer key. Each lambda first checks its integer flags. When the masked bits
 * equal a fixed value and composer.s() returns true, it only calls composer.x(); otherwise it
 * emits its content. The lambdas that take an n1_2 parameter test mask 0x51 against 0x10, and the
 * rest test mask 11 against 2. Only thanksLambda starts a layout node itself, setting its measure
 * policy, density and layout direction before emitting children.
 */
package app.feedback

import app.util.c1_2
import app.util.n1_2
import app.util.s1_2
import app.util.u1_2
import app.util.v1_2
import app.util.w1_2
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.h1_2
import androidx.compose.ui.platform.j4_2
import androidx.fragment.app.g1_2
import b1.m1_2
import g0.v2_2
import i0.j6_2
import i0.s0_2

/** 打开设置按钮文字 */
val openSettingsLambda: s0.a_2 = s0.b_2.c(-1672285211, { _: n1_2, composer: l0.g_2, intValue: Int ->
    if ((intValue and 0x51) != 0x10 || !composer.s()) {
        // Worked example: flags 0x11 mask to 0x11, not 0x10, so this call runs whatever
        // composer.s() returns; flags 0x10 reach composer.x() only when composer.s() is true.
        j6_2.c("\u53bb\u5f00\u542f", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
            composer, 6, 0, 65534)
    } else {
        composer.x()
    }
}, false)

/** 取消按钮文字 */
val cancelLambda: s0.a_2 = s0.b_2.c(1900211380, { _: n1_2, composer: l0.g_2, intValue: Int ->
    if ((intValue and 0x51) != 0x10 || !composer.s()) {
        j6_2.c("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
            composer, 6, 0, 65534)
    } else {
        composer.x()
    }
}, false)

/** 相册权限说明文字 */
val photoPermissionLambda: s0.a_2 = s0.b_2.c(-709549000, { composer: l0.g_2, intValue: Int ->
    if ((intValue and 11) != 2 || !composer.s()) {
        // Here the flags are masked with 11: both 2 and 6 mask to 2 and can skip when composer.s()
        // is true, while 3 masks to 3 and always runs this call.
        j6_2.c("\u5e7f\u897f\u533b\u4fdd\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u76f8\u518c\u6743\u9650", null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
    } else {
        composer.x()
    }
}, false)

/** 相册权限用途说明文字 */
val photoHintLambda: s0.a_2 = s0.b_2.c(800472825, { composer: l0.g_2, intValue: Int ->
    if ((intValue and 11) != 2 || !composer.s()) {
        j6_2.c("\u7528\u4e8e\u9009\u62e9\u56fe\u7247\u8fdb\u884c\u53cd\u9988\u610f\u89c1\u63d0\u4ea4", null, 0L, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534)
    } else {
        composer.x()
    }
}, false)

/** 确定按钮文字 */
val confirmLambda: s0.a_2 = s0.b_2.c(1458212487, { _: n1_2, composer: l0.g_2, intValue: Int ->
    if ((intValue and 0x51) != 0x10 || !composer.s()) {
        // Unlike the settings and cancel labels, this call passes an explicit color value and a
        // size built from 16, with trailing integers 3462 and 65522 in place of 6 and 65534.
        j6_2.c("\u786e\u5b9a", null, g.c_2.c(4279985593L), j2.m_2.e(16), null, null, null, 0L, null, null, 0L, 0,
            false, 0, null, null, composer, 3462, 0, 65522)
    } else {
        composer.x()
    }
}, false)

/** 提交成功文字 */
val submitSuccessLambda: s0.a_2 = s0.b_2.c(494928710, { composer: l0.g_2, intValue: Int ->
    if ((intValue and 11) != 2 || !composer.s()) {
        val textColor = m1_2.b
        val fontWeight = c2.p.g
        val fontSize = j2.m_2.e(16)
        j6_2.c("\u63d0\u4ea4\u6210\u529f", s1_2.h(w0.i_2.a_2.a), textColor, fontSize, null, fontWeight, null, 0L, null,
            i2.e_2(3), 0L, 0, false, 0, null, null, composer, 200118, 0, 64976)
    } else {
        composer.x()
    }
}, false)

/** 感谢反馈文字 */
val thanksLambda: s0.a_2 = s0.b_2.c(1833692133, { composer: l0.g_2, intValue: Int ->
    if ((intValue and 11) != 2 || !composer.s()) {
        val modifierCompanion = w0.i_2.a_2.a
        val columnModifier = c1_2.i(modifierCompanion, 0.0f, 12f, 0.0f, 0.0f, 13)
        composer.e(-483455358)
        val measurePolicy: p1.b0_2 = a0.o_2.a(a0.d_2.c, w0.a_2.a_3.k, composer)
        composer.e(-1323940314)
        val density: j2.c_2 = composer.G(h1_2.e_4)
        val layoutDirection: j2.k_2 = composer.G(h1_2.k_3)
        val viewConfiguration: j4_2 = composer.G(h1_2.o_3)
        val factory = r1.a_2.a_3.b_4
        val content: s0.a_2 = p1.p.b(columnModifier)
        // 创建或复用布局节点
        if (composer.v() !is l0.d_2) {
            a2_2.e()
        }
        composer.r()
        // The factory is used only when composer.m() is true, through composer.l; otherwise
        // composer.z() is called instead.
        if (composer.m()) {
            composer.l(factory)
        } else {
            composer.z()
        }
        composer.t()
        v2_2.k(composer, measurePolicy, r1.a_2.a_3.e_4)
        v2_2.k(composer, density, r1.a_2.a_3.d_4)
        v2_2.k(composer, layoutDirection, r1.a_2.a_3.f)
        // The content built from columnModifier and the view configuration applied through u1_2.d
        // are passed to g1_2.e before the text and the other children are emitted.
        g1_2.e(0, content, u1_2.d(composer, viewConfiguration, r1.a_2.a_3.g, composer), composer, 2058660585, -1163856341)
        val textColor = g.c_2.c(4288256409L)
        val fontSize = j2.m_2.e(16)
        val noPadding = 0f
        val sidePadding = 6f
        val textModifier = c1_2.h(s1_2.h(modifierCompanion), sidePadding, noPadding, sidePadding, noPadding)
        j6_2.c("\u611f\u8c22\u60a8\u7684\u53cd\u9988,\u6211\u4eec\u5c06\u5c3d\u5feb\u5b8c\u5584\u89e3\u51b3!", textModifier,
            textColor, fontSize, null, null, null, 0L, null, i2.e_2(3), 0L, 0, false, 0, null, null, composer, 3462, 0, 65008)
        // sidePadding is reused here, so changing the text inset also changes this argument.
        w1_2.b(c1_2.g(modifierCompanion, 0.0f, sidePadding, 1), composer, 6)
        s0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15)
        v1_2.b(composer)
    } else {
        composer.x()
    }
}, false)
