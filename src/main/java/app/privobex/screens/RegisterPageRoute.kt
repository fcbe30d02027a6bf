/*
 * Route body for the register page: draws NavContainer with a fixed title, the theme read from the
 * ObjectRef during this composition, and RegisterPageContent as its body.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref.ObjectRef
import theme.ThemeColors

class RegisterPageRoute(
    val navController: e4.v_2,
    val activity: ComponentActivity,
    val systemBarStyle: y8.b_2,
    val themeColors: ObjectRef<ThemeColors>,
) : Function4<x.y_2, e4.h_2, Composer, Int, Unit> {

    override fun invoke(p1: x.y_2, p2: e4.h_2, p3: Composer, p4: Int) {
        // Unlike HelpPageRoute, this route sets up no page-timing effect and no remembered state.
        NavContainer(
            navController,
            activity,
            "注册",
            systemBarStyle,
            themeColors.element,
            null,
            androidx.activity.k_2.m(
                p3,
                -245867111,
                RegisterPageContent(activity, navController)
            ),
            p3,
            1573320,
            32
        )

    }
}
