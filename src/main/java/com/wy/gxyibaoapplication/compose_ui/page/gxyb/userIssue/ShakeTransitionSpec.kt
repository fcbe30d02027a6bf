/*
 * Builds the Float animation spec for one segment of a Boolean transition. It brackets its work in
 * a replaceable group on the given Composer and wraps it in a trace event when tracing is on. The
 * spec is one pass of the KeyframeConfigAction keyframes. The segment is never read, so a change
 * in either direction plays the same shake.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

internal object ShakeTransitionSpec
    : Function3<Transition.Segment<Boolean>, Composer, Int, FiniteAnimationSpec<Float>> {
    override fun invoke(
        segment: Transition.Segment<Boolean>,
        composer: Composer, changed: Int,
    ): FiniteAnimationSpec<Float> = composer.run {
        // This group must be closed by the endReplaceableGroup call in the also block before the
        // spec is returned.
        startReplaceableGroup(-1258403897)
        if (isTraceInProgress()) {
            traceEventStart(
                -1258403897,
                changed,
                -1,
                "com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssuePage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserIssueView.kt:148)"
            )
        }
        // One iteration gives a single 800 ms shake; with one run, Restart never has a second pass
        // to affect.
        repeatable<Float>(
            iterations = 1, animation = keyframes<Float> { KeyframeConfigAction(this) },
            repeatMode = RepeatMode.Restart
        ).also {
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            endReplaceableGroup()
        }
    }
}
