/*
 * Keyframe settings for a float animation.
 */
package app.home

import androidx.compose.animation.core.KeyframesSpec

/**
 * Sets the whole animation to 500 milliseconds.
 */
fun KeyframesConfig(): KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit =
    { durationMillis = 500 }
