/*
 * Holds one shared destination-content lambda, built once when the object first loads from a fixed
 * key and the single AnimatedScopeContent instance.
 */
package app.navigation.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

object NavComposableSingletons {
    val contentLambda = androidx.activity.k_2.n(-2143581737, AnimatedScopeContent.instance, false)

    // Default destination content: draws nothing
    internal class AnimatedScopeContent : Lambda<Unit>(4), Function4<AnimatedVisibilityScope, NavBackStackEntry,
            Composer?, Int, Unit >
    {
        override fun invoke(
            p1: AnimatedVisibilityScope,
            p2: NavBackStackEntry,
            p3: Composer?,
            p4: Int
        ) {
        }
        // Every use of instance is the same object, so contentLambda always wraps this one empty
        // body.
        companion object{
            val instance = AnimatedScopeContent()
        }
    }
}
