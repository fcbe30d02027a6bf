/*
 * Writes LogFormatter-formatted messages to Logcat at error level under a settable tag; nothing is
 * logged until enabled is set to true.
 */
package app.io

import android.util.Log
import app.log.LogFormatter

object Logger2 {

    @JvmField
    var tag: String = Logger2::class.java.simpleName

    @JvmField
    var enabled = false

    @JvmStatic
    fun log(str: String) {
        if (enabled) {
            Log.e(tag, LogFormatter.format(str))
        }
    }
}
