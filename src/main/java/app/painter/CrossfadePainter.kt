/*
 * Crossfades from one painter to another over durationMillis, with the clock starting at the first
 * draw. Each frame reads the uptime clock, draws the start painter at falling alpha (or at full
 * alpha when fadeStart is false) and the end painter at rising alpha. It then bumps a state
 * counter to request another frame. When the fade completes, the start painter is dropped and only
 * the end painter is drawn. Alpha and colour filter set by the host are kept in state and applied
 * to both painters.
 */
package app.painter

import android.os.SystemClock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times

internal class CrossfadePainter(
    start: Painter?,
    private val end: Painter?,
    private val sizeTransform: ContentScale,
    private val durationMillis: Int,
    private val fadeStart: Boolean,
    private val isPlaceholderCached: Boolean,
) : Painter() {

    /**
     * Only the read and write in onDraw's count++ touch this value, and that is enough to
     * invalidate the draw.
     */
    private var count by mutableStateOf(0)

    private var start: Painter? = start
    /**
     * The -1 sentinel means the fade starts timing on the first draw, not when the painter is
     * constructed.
     */
    private var startTime = -1L
    private var alpha by mutableStateOf(1f)
    private var colorFilter by mutableStateOf<ColorFilter?>(null)
    private var finished = false

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * A null painter counts as Size.Zero, which is a specified size. For example, no start and an
     * end of 100x50 gives max(0,100) by max(0,50), which is 100x50.
     */
    override val intrinsicSize: Size
        get() {
            val startSize = start?.intrinsicSize ?: Size.Zero
            val endSize = end?.intrinsicSize ?: Size.Zero
            val unset = Size.Unspecified
            val isStartSpecified = startSize != unset
            val isEndSpecified = endSize != unset
            return when {
                isStartSpecified && isEndSpecified -> Size(
                    width = Math.max(startSize.width, endSize.width),
                    height = Math.max(startSize.height, endSize.height),
                )
                isPlaceholderCached && isStartSpecified -> startSize
                isPlaceholderCached && isEndSpecified -> endSize
                else -> unset
            }
        }

    override fun DrawScope.onDraw() {
        val end = end
        if (finished) {
            drawPainter(end, alpha)
            return
        }

        val currentTime = SystemClock.uptimeMillis()
        if (startTime == -1L) {
            startTime = currentTime
        }

        // Worked example: with durationMillis 300 and 150 ms elapsed, progress is 0.5. With alpha
        // 1, the end painter is drawn at 0.5, and the start painter at 0.5 when fadeStart is true
        // or 1 when it is false.
        val normalizedTime = (currentTime - startTime) / durationMillis.toFloat()
        val progress = normalizedTime.coerceIn(0f, 1f)
        val endAlpha = progress * alpha
        val startAlpha = if (fadeStart) alpha - endAlpha else alpha

        // This flag is set from the unclamped time, so the frame that completes still draws both
        // painters at progress 1 before the start painter is dropped.
        finished = normalizedTime >= 1f

        drawPainter(start, startAlpha)
        drawPainter(end, endAlpha)

        if (finished) {
            start = null
        } else {
            // Changing the state invalidates the drawing so the fade keeps running
            count++
        }
    }

    /**
     * Scales the painter's intrinsic size into the draw area with sizeTransform and centres it. A
     * painter with no usable intrinsic size fills the whole area. For example, a 200x100 area with
     * a 50x50 intrinsic size under ContentScale.Fit scales by 2 to 100x100, which gives a width
     * inset of 50 on each side and a height inset of 0.
     */
    private fun DrawScope.drawPainter(painter: Painter?, alpha: Float) {
        if (painter == null || alpha <= 0f) return

        val srcSize = size
        val dstSize = painter.intrinsicSize.takeUnless { it == Size.Unspecified || it.isEmpty() }
            ?.takeUnless { srcSize == Size.Unspecified || srcSize.isEmpty() }
            ?.let { it * sizeTransform.computeScaleFactor(it, srcSize) }
            ?: srcSize

        // When the draw area is unspecified or empty, dstSize equals srcSize, so the painter draws
        // without any inset.
        val isOriginalSize = srcSize == Size.Unspecified || srcSize.isEmpty()
        val colorFilter = colorFilter
        if (isOriginalSize) {
            with(painter) { draw(dstSize, alpha, colorFilter) }
            return
        }

        // Center the scaled painter inside the draw area
        val widthDiff = (srcSize.width - dstSize.width) / 2
        val heightDiff = (srcSize.height - dstSize.height) / 2
        with(drawContext.transform) {
            inset(
                left = widthDiff,
                top = heightDiff,
                right = widthDiff,
                bottom = heightDiff,
            )
            with(painter) { draw(dstSize, alpha, colorFilter) }
            // Undoing the inset restores the transform, so the end painter drawn after the start
            // painter is not shifted.
            inset(-widthDiff, -heightDiff, -widthDiff, -heightDiff)
        }
    }
}
