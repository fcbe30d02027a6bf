/*
 * Draws a card image from stateHolder references and then branches on loginState. If it holds a
 * value, a row shows the formatted user name, the formatted aac002 and an arrow icon; if it holds
 * null, a fixed text is shown instead. The row and the text take their placement objects from
 * composer.f(). A new UserInfoRowConstraints or NotLoggedInTextConstraints is built and given to
 * composer.A only when composer.H(imageRef) reports a change or the stored value is l0.g_2.a_2.a.
 * loginState is read through its element cast to l0.b3_2.
 */
package app.privobex.ui

import androidx.compose.ui.platform.j4_2
import app.layout.LayoutNodeUpdater
import app.util2.AddressUtils
import com.wy.gxyibaoapplication.bean.LoginUser
import kotlin.jvm.internal.Ref

class UserInfoHeader(
    val stateHolder: n2.l_2,
    val onLoginClick: () -> Any?,
    val loginState: Ref.ObjectRef<*>
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as l0.g_2
        // The skip test uses xor here: (changed and 0xb) xor 2 is 0 only when the masked value is
        // 2. For example, changed = 2 gives 2 xor 2 = 0, so only composer.x() runs.
        if ((((changedObj as Number).toInt() and 0xb) xor 2) == 0 && composer.s()) {
            composer.x()
        } else {
            val scope = stateHolder
            // scope.c() is called on every pass before the references are read.
            scope.c()
            // The references object is cached on the scope; each reference is created by the scope itself
            var refs = scope.b
            if (refs == null) {
                refs = scope.b_2()
                scope.b = refs
            }
            // All three references are taken on every pass, although each branch uses only two of
            // them.
            val imageRef = scope.b()
            val rowRef = scope.b()
            val textRef = scope.b()
            // The card image is placed through imageRef with the shared
            // CardImageConstraints.INSTANCE, so its placement does not depend on login state.
            val cardImage = g0.g1_2.i(com.beltadex.gxyibaoapplication.R.mipmap.img_home_dzpz_card, composer)
            val fillBounds = p1.f_2.a_2.a
            val modifier = w0.i_2.a_2.a
            x.o1_2.a(
                cardImage, null, n2.l_2.a(a0.s1_2.h(modifier), imageRef, CardImageConstraints.INSTANCE), null,
                fillBounds, 0f, null, composer, 24632, 104
            )
            val state = loginState
            val value = (state.element as l0.b3_2<*>).value
            val empty = l0.g_2.a_2.a
            if (value != null) {
                composer.e(-1333169567)
                val centerVertically = w0.a_2.a_3.i
                composer.e(1157296644)
                // imageRef is the key: when composer.H reports no change and composer.f() returns
                // something other than l0.g_2.a_2.a, the earlier row object is reused.
                val changed = composer.H(imageRef)
                var rowConstraints = composer.f()
                if (changed || rowConstraints === empty) {
                    rowConstraints = UserInfoRowConstraints(imageRef)
                    composer.A(rowConstraints)
                }
                composer.E()
                val rowModifier = n2.l_2.a(modifier, rowRef, rowConstraints as (Any?) -> Unit)

                // User name / id row
                composer.e(693286680)
                val rowPolicy = a0.k1_2.a(a0.d_2.a, centerVertically, composer)
                composer.e(-1323940314)
                val density = composer.G(androidx.compose.ui.platform.h1_2.e_4) as j2.c_2
                val layoutDirection = composer.G(androidx.compose.ui.platform.h1_2.k_3) as j2.k_2
                val viewConfiguration = composer.G(androidx.compose.ui.platform.h1_2.o_3) as j4_2
                val nodeFactory = r1.a_2.a_3.b_4
                val rowMaterializer = p1.p.b(rowModifier)
                if (composer.v() !is l0.d_2) {
                    androidx.compose.ui.platform.a2_2.e()
                    throw NullPointerException()
                }
                composer.r()
                if (composer.m()) {
                    composer.l(nodeFactory)
                } else {
                    composer.z()
                }
                // Unlike the title row in NoticeScreenContent, this row applies the policy,
                // density and direction one g0.v2_2.k call at a time after composer.t().
                composer.t()
                g0.v2_2.k(composer, rowPolicy, r1.a_2.a_3.e_4)
                g0.v2_2.k(composer, density, r1.a_2.a_3.d_4)
                g0.v2_2.k(composer, layoutDirection, r1.a_2.a_3.f)
                androidx.fragment.app.g1_2.e(
                    0,
                    rowMaterializer,
                    a0.u1_2.d(composer, viewConfiguration, r1.a_2.a_3.g, composer),
                    composer,
                    2058660585,
                    -678309503
                )
                // The state is read again and cast to LoginUser?. A null user or name reaches
                // formatUserName as the text "null", because toString on null gives that.
                val user = (state.element as l0.b3_2<*>).value as LoginUser?
                val userName = AddressUtils.formatUserName(user?.userName.toString())
                val fontSize = j2.m_2.e(14)
                val textColor = b1.m1_2.d
                i0.j6_2.c(
                    userName, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, composer, 3456, 0, 65522
                )
                // a0.w1_2.b elements carrying 12f and then 5f sit between the name, the id text
                // and the arrow.
                a0.w1_2.b(a0.c1_2.g(modifier, 12f, 0f, 2), composer, 6)
                val user2 = (state.element as l0.b3_2<*>).value as LoginUser?
                i0.j6_2.c(
                    AddressUtils.formatIdNumber(user2?.aac002.toString()), null, textColor, j2.m_2.e(14), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3456, 0, 65522
                )
                a0.w1_2.b(a0.c1_2.g(modifier, 5f, 0f, 2), composer, 6)
                // The arrow icon gets 9f through a0.s1_2.k.
                x.o1_2.a(
                    g0.g1_2.i(com.beltadex.gxyibaoapplication.R.mipmap.icon_dzpz_arrow_forward, composer), null,
                    a0.s1_2.k(modifier, 9f), null, null, 0f, null, composer, 440, 120
                )
                // The closing order here matches the placeholder box in NoticeScreenContent: two
                // composer.E(), one composer.F(), then three composer.E().
                composer.E()
                composer.E()
                composer.F()
                composer.E()
                composer.E()
                composer.E()
            } else {
                composer.e(-1333168164)
                val fontSize = j2.m_2.e(14)
                val textColor = b1.m1_2.d
                composer.e(1157296644)
                val changed = composer.H(imageRef)
                var textConstraints = composer.f()
                if (changed || textConstraints === empty) {
                    // The same reuse rule as the row applies, but keyed on imageRef for the text
                    // object.
                    textConstraints = NotLoggedInTextConstraints(imageRef)
                    composer.A(textConstraints)
                }
                composer.E()
                // The fixed text is attached through textRef, and this branch ends with a single
                // composer.E().
                i0.j6_2.c(
                    "未登录", n2.l_2.a(modifier, textRef, textConstraints as (Any?) -> Unit), textColor, fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 0, 65520
                )
                composer.E()
            }
        }
        return Unit
    }
}
