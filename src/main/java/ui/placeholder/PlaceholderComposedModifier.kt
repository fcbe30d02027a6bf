package ui.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver

/**
 * Turns unspecified inputs into theme values at composition time, before building the placeholder
 * modifier.
 */
private class PlaceholderComposedModifier(
    private val visible: Boolean,
    private val color: Color,
    private val shape: Shape?,
    private val placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>,
    private val contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // An unspecified colour falls back to the content colour at 10% alpha over the surface
        val color = if (color == Color.Unspecified) {
            // The theme is read here, so the colour follows theme changes on recomposition.
            val backgroundColor = MaterialTheme.colors.surface
            contentColorFor(backgroundColor).copy(alpha = 0.1f).compositeOver(backgroundColor)
        } else {
            color
        }
        // A null shape falls back to the theme's small shape.
        val shape = shape ?: MaterialTheme.shapes.small
        val placeholderFadeTransitionSpec = placeholderFadeTransitionSpec
        val contentFadeTransitionSpec = contentFadeTransitionSpec
        return Modifier.placeholder(
            visible = visible,
            color = color,
            shape = shape,
            placeholderFadeTransitionSpec = placeholderFadeTransitionSpec,
            contentFadeTransitionSpec = contentFadeTransitionSpec,
        )
    }
}
