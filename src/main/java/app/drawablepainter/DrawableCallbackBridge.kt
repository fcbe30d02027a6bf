/*
 * Forwards a drawable's requests to its DrawablePainter. Invalidations bump the painter's Compose
 * state so it redraws, and scheduling goes through the main-thread handler.
 */
package app.drawablepainter

import android.graphics.drawable.Drawable

class DrawableCallbackBridge(
    val owner: DrawablePainter
) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        owner.invalidateCount.value += 1
        // The size is read again because an invalidation may follow a change in the drawable's
        // intrinsic dimensions.
        owner.intrinsicSizeState.value = owner.drawable.intrinsicSize
    }
    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        mainHandler.postAtTime(what, `when`)
    }
    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        mainHandler.removeCallbacks(what)
    }
}
