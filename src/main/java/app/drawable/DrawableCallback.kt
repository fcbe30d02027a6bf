/*
 * Declares three callbacks that each take a Drawable: placeholder, error and clear.
 */
package app.drawable

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun showPlaceholder(drawable: Drawable)
    fun showError(drawable: Drawable)
    fun clearDrawable(drawable: Drawable)
}
