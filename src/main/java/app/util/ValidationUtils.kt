/*
 * Turns an integer unit code into a name string, and implements the animation callback with
 * handlers that do nothing.
 */
package app.util

import android.view.View

import app.animation.AnimationCallback

object ValidationUtils : AnimationCallback {
    @JvmStatic
    fun getUnitName( unit: Int): String {
        // Any code outside 0 to 3, negatives included, returns "Invalid".
        return when (unit) {
            0 -> "None"
            1 -> "Characters"
            2 -> "Words"
            3 -> "Sentences"
            else -> "Invalid"
        }
    }

    override fun onAnimationStart() {
    }

    override fun handleView(view: View) {
    }
}
