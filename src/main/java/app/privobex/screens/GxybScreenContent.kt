/*
 * Main screen route body: starts ColorSetupEffect, then builds a layout node directly through the
 * Composer, sets its measure policy, density and layout direction, and emits MineTab after that
 * setup.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import mine.MineTab
import theme.ThemeColors

class GxybScreenContent(
    val activity: ComponentActivity,
    val navController: e4.v_2,
    val systemBarStyle: y8.b_2,
    val viewModel: GxybMainViewModel,
    val themeColors: ObjectRef<ThemeColors>
): Function4<x.y_2, e4.h_2, Composer, Int, Unit> {

    override fun invoke(p1: x.y_2, p2: e4.h_2, p3: Composer, p4: Int) {
        n0.v0_2.b(
            Unit,
            ColorSetupEffect(systemBarStyle, themeColors),
            p3
        )
        val modifier = h.a_2.w(
            y0.h_2.a_2.a, 0f, 0f,
            0f, 10f, 7
        )
        // Box with bottom padding that hosts the mine tab
        p3.startReplaceableGroup(733328855)
        val measurePolicy = c0.h_2.c(y0.a_2.a_3.a, false, p3)
        p3.startReplaceableGroup(-1323940314)
        // The three values consumed here are written onto the node below, so they follow the
        // current composition.
        val density = p3.consume(androidx.compose.ui.platform.g1_2.e_4)
        val layoutDirection = p3.consume(androidx.compose.ui.platform.g1_2.k_3)
        val viewConfiguration = p3.consume(androidx.compose.ui.platform.g1_2.o_3)
        val constructor = t1.a_2.a_3.b_4
        val skippableUpdate = r1.p_2.b(modifier)
        if (p3.applier !is Applier<*>) {
            com.google.gson.internal.j_2.p()
        }
        p3.startReusableNode()
        // On the first composition a new node is created from constructor; on a recomposition the
        // existing node is used instead.
        if (p3.inserting) {
            p3.createNode(constructor)
        } else {
            p3.useNode()
        }
        p3.disableReusing()
        // These writes happen after the node is created or reused, so they update the same node in
        // either case.
        ch.m_2.a(p3, measurePolicy, t1.a_2.a_3.e_4)
        ch.m_2.a(p3, density, t1.a_2.a_3.d_4)
        ch.m_2.a(p3, layoutDirection, t1.a_2.a_3.f)
        k0.j_2.a(
            0,
            skippableUpdate,
            androidx.appcompat.widget.v1_2.a(p3, viewConfiguration, t1.a_2.a_3.g, p3),
            p3,
            2058660585,
            -2137368960
        )
        MineTab(
            navController,
            activity,
            viewModel,
            null,
            p3,
            584,
            8
        )
        // The two replaceable groups and the reusable node started above have no matching end call
        // earlier in this method; this call comes last, after MineTab has been emitted.
        k0.j_2.b(p3)
    }
}
