/*
 * Rewrites a state so that it carries a replacement painter. A c_2 state gets fromPainter. A b_3
 * state gets startPainter when its result's c is an l5.j_2, and endPainter otherwise, while
 * keeping the same result. A null replacement, or any other state, is returned unchanged.
 */
package app.painter

import androidx.compose.ui.graphics.painter.Painter

import app.painter.a_2

internal class PainterTransformer(
    private val fromPainter: Painter?,
    private val startPainter: Painter?,
    private val endPainter: Painter?,
)
    : (a_2.b_2) -> a_2.b_2 {

    override fun invoke(state: a_2.b_2): a_2.b_2 {
        return when (state) {
            is a_2.b_2.c_2 -> {
                fromPainter?.let { a_2.b_2.c_2(it) } ?: state
            }
            is a_2.b_2.b_3 -> {
                val result = state.b
                if (result.c is l5.j_2) {
                    startPainter?.let { a_2.b_2.b_3(it, result) } ?: state
                } else {
                    endPainter?.let { a_2.b_2.b_3(it, result) } ?: state
                }
            }
            else -> state
        }
    }
}
