/*
 * Keyframes setup for IntSize animations that only sets a 500 ms duration, with no intermediate
 * keyframes.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

internal val NewsPageKeyframes: KeyframesSpec.KeyframesSpecConfig<IntSize>.() -> Unit =
    { this.durationMillis = 500 }
