/*
 * Builds a modifier inside composition. It reads a remembered slot, creates the value once, and
 * hands it with a CameraPermissionNav for the navigation controller to x.v_2.c.
 */
package login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class NavComposedModifier(
    val navController: e4.w_2
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        val modifier = receiver as Modifier
        val composer = composerArg as Composer
        val state = x.j_2.a(changed as Number, modifier, "\$this\$composed", composer, 1472837430, -492369756)
        // Composer.Empty marks an unfilled slot, so the value is created only on first composition
        // and reused on later recompositions.
        val rememberedState = if (state === Composer.Empty) x.w_2.a(composer) else state
        composer.endReplaceableGroup()
        val result = x.v_2.c(modifier, rememberedState as z.l_2, null, false, null, CameraPermissionNav(navController), 28)
        // Each endReplaceableGroup must pair with a group started earlier; dropping either leaves
        // the composer's groups unbalanced.
        composer.endReplaceableGroup()
        return result
    }
}
