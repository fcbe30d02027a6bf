/*
 * Route body for the help page: keeps one remembered start-time state across recompositions,
 * starts HelpPageEffect with it, and draws NavContainer with a fixed title and HelpContent as its
 * body.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import theme.ThemeColors

class HelpPageRoute(
    val requestCode: Int,
    val activity: ComponentActivity,
    val drawerState: k0.c4_2,
    val navController: e4.v_2,
    val systemBarStyle: y8.b_2,
    val viewModel: GxybMainViewModel,
    val themeColors: ObjectRef<ThemeColors>,
) : Function4<x.y_2, e4.h_2, Composer, Int, Unit> {

    override fun invoke(p1: x.y_2, p2: e4.h_2, p3: Composer, p4: Int) {
        p3.startReplaceableGroup(-492369756)
        var m = p3.rememberedValue()
        // Only the first composition finds Composer.Empty and stores a new state built from 0L;
        // later passes get the same object back, so the effect and its disposable share one
        // holder.
        if (m == Composer.Empty) {
            m = ch.i1_2.u(0L)
            p3.updateRememberedValue(m)
        }
        p3.endReplaceableGroup()
        val mutableLongState = m as MutableState<Long>
        n0.v0_2.b(
            Unit, HelpPageEffect(activity, mutableLongState),
            p3
        )
        // requestCode reaches HelpContent as its flags value, and themeColors.element is read
        // during this composition.
        NavContainer(
            navController,
            activity,
            "使用帮助",
            systemBarStyle,
            themeColors.element,
            null,
            androidx.activity.k_2.m(
                p3,
                -568657266,
                HelpContent(navController, drawerState, viewModel, requestCode)
            ),
            p3,
            1573320,
            32
        )
    }
}
