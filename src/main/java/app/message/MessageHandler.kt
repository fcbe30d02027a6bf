/*
 * A Handler callback built from builder settings. The constructor copies items, enabled, maxSize
 * and tag from the builder and registers itself with a Handler on the main looper.
 */
package app.message

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

class MessageHandler(builder: MessageHandlerBuilder) :
    Handler.Callback {

    val items: ArrayList<Any> = builder.items
    val enabled = builder.enabled
    val maxSize = builder.maxSize
    var tag = builder.tag

    init {
        Handler(Looper.getMainLooper(), this)
    }

    /**
     * Returning false lets the Handler fall through to its own handling of every message.
     */
    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    class MessageHandlerBuilder(context: Context) {
        val context: Context = context
        var tag: String? = null
        val items: ArrayList<Any> = arrayListOf()
        var enabled: Boolean = false
        var maxSize: Int = 100
    }
}
