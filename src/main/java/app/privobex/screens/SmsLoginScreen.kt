/*
 * Destination content that keeps a title state in the composer's slots and draws PageScaffold with
 * the current title, settings and colours. Its body is a MainSearchContent built with that same
 * title state, so the content and the scaffold title share one state object.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import theme.AppColors
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SmsLoginScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val settings: y8.b_2,
    private val viewModel: GxybMainViewModel,
    private val timeSource: Ref.ObjectRef<AppColors>
) : Lambda<Unit>(4), Function4<AnimatedVisibilityScope,
        NavBackStackEntry, Composer,
        Int, Unit> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        // remember { mutableStateOf("短信验证") }
        p3.startReplaceableGroup(-492369756)
        var remembered = p3.rememberedValue()
        // The state is created only when the slot is empty, so later recompositions reuse it and
        // keep whatever title it then holds.
        if (remembered == Composer.Empty) {
            remembered = ch.i1_2.u("短信验证")
            p3.updateRememberedValue(remembered)
        }
        p3.endReplaceableGroup()
        val title = remembered as MutableState<String>
        // A new MainSearchContent is built on every invoke, but it wraps the same remembered title
        // state each time.
        PageScaffold.show(
            navController, activity, title.value,
            settings, timeSource.element, null,
            androidx.activity.k_2.m(
                p3, -1527180626, MainSearchContent(navController, viewModel, title)
            ), p3, 1572936, 32
        )
    }
}
