package ui.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

/**
 * A spring with default damping and stiffness, so no fixed duration.
 */
internal val PlaceholderAlphaSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
    spring()
}
