/*
 * Shared helpers: a drawable's intrinsic size as a Compose Size, which is Unspecified when either
 * dimension is negative, and a lazily created main-looper handler.
 */
package app.drawablepainter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.geometry.Size

val Drawable.intrinsicSize: Size
    get() = when {
        intrinsicWidth >= 0 && intrinsicHeight >= 0 -> Size(
            intrinsicWidth.toFloat(),
            intrinsicHeight.toFloat()
        )
        else -> Size.Unspecified
    }

val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
    Handler(Looper.getMainLooper())
}
