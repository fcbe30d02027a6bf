package app.home.compose

import androidx.compose.animation.core.keyframes

/**
 * Ignores both arguments and returns a keyframes spec lasting 500 milliseconds.
 */
object TimelineKeyframeOrder : (j2.j_2, j2.j_2) -> Any {
    override fun invoke(p1: j2.j_2, p2: j2.j_2): Any {
        return keyframes(KeyframesDurationSpec)
    }

}
