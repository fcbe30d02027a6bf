/*
 * Adapts an Android Drawable into a Compose Painter. Compose state holds an invalidation counter
 * and the intrinsic size. The callback bridge updates both, and onDraw reads the counter so each
 * invalidation redraws. The drawable's callback, visibility and animation are attached when the
 * painter is remembered, and detached when it is forgotten or abandoned.
 */
package app.drawablepainter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    val drawable: Drawable
) : Painter(), RememberObserver {

    /**
     * Only the act of changing this state matters, not the number. onDraw reads it, so each
     * increment schedules a redraw.
     */
    val invalidateCount: MutableState<Int> = mutableStateOf(0)
    val intrinsicSizeState: MutableState<Size> =
        mutableStateOf(drawable.intrinsicSize)
    /**
     * The bridge is created on first remember and reused afterwards, so the same callback object
     * is set each time.
     */
    val callback: Lazy<Drawable.Callback> = lazy(LazyThreadSafetyMode.NONE) {
        DrawableCallbackBridge(this)
    }

    /**
     * A negative intrinsic dimension means the drawable has no natural size. In that case the
     * bounds stay unset until onDraw sizes them.
     */
    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }
    override fun applyAlpha(alpha: Float): Boolean {
        // Maps Compose alpha in 0..1 to 0..255. For example, 0.5 gives 127.5, which rounds to 128.
        // The clamp guards against values outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }
    override fun onRemembered() {
        // The callback is set before setVisible and start, so any invalidation or scheduling those
        // calls trigger already reaches the bridge.
        drawable.callback = callback.value
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }
    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
            }
        )
        return true
    }
    override val intrinsicSize: Size get() = intrinsicSizeState.value
    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            // Reading the count makes this draw follow the drawable's invalidations
            invalidateCount.value
            // Bounds follow the draw area on every frame and are rounded to whole pixels. For
            // example, a 10.4 by 20.6 area gives 10 by 21.
            val width = size.width.roundToInt()
            val height = size.height.roundToInt()
            drawable.setBounds(0, 0, width, height)
            // Saving and restoring keeps any canvas transform or clip the drawable applies from
            // affecting later drawing.
            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
