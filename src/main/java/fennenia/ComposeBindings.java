/*
 * Groups a fixed sequence of composer calls into one static helper. Four value-and-binding pairs
 * are applied in a set order, each on its own composer argument. The first composer is then
 * stepped, the host content is invoked, and the int argument is passed last to that same first
 * composer.
 */
package fennenia;

import androidx.compose.ui.platform.f4;

import n0.o2_2;

import t1.a_2;

public final class ComposeBindings {
    // Applies the four node values, runs the skippable update and then opens the content group.
    public static void bind(
            n0.i_2 composerImpl,
            r1.b0_2 measurePolicy,
            a_2.a_3.c layoutBinding,
            n0.i_2 composerImpl2,
            l2.c_2 menuScreens,
            a_2.a_3.a menuBinding,
            n0.i_2 composerImpl3,
            l2.k_2 screenState,
            a_2.a_3.b stateBinding,
            n0.i_2 composerImpl4,
            f4 viewConfiguration,
            a_2.a_3.e focusBinding,
            n0.i_2 composerImpl5,
            u0.a_2 viewHost,
            n0.i_2 composerImpl6,
            Integer num,
            int i) {
        ch.m_2.a(composerImpl, measurePolicy, layoutBinding);
        ch.m_2.a(composerImpl2, menuScreens, menuBinding);
        ch.m_2.a(composerImpl3, screenState, stateBinding);
        ch.m_2.a(composerImpl4, viewConfiguration, focusBinding);
        composerImpl.h();
        // composerImpl5 reaches the host only wrapped in a new o2_2, while composerImpl6 and num
        // are passed as they are.
        viewHost.C(new o2_2<>(composerImpl5), composerImpl6, num);
        composerImpl.e(i);
    }
}
