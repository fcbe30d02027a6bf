/*
 * Lets a TextView report taps on URL links to an HtmlListener instead of using the default link
 * handling. The down position is stored and compared with the up position. Only a gesture that
 * moves less than 10 pixels on both axes is looked up as a link tap, and every other event goes to
 * LinkMovementMethod.
 */
package com.wy.gxyibaoapplication.customView

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 重载LinkMovementMethod方法，处理textView内链接控件无法点击时间等问题
 *
 */
class MyLinkMovementMethod(listener: HtmlListener?) : LinkMovementMethod() {
    var listener: HtmlListener? = null
    var x1 = 0f
    var x2 = 0f
    var y1 = 0f
    var y2 = 0f

    init {
        this.listener = listener
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        // xy轴正常的点击，没有滑动
        if (event.action == MotionEvent.ACTION_DOWN) {
            x1 = event.x
            y1 = event.y
        }
        if (event.action == MotionEvent.ACTION_UP) {
            x2 = event.x
            y2 = event.y
            // For example, a down at (100, 50) and an up at (105, 52) counts as a tap, while an up
            // at (120, 50) falls through to the superclass.
            if (Math.abs(x1 - x2) < 10 && Math.abs(y1 - y2) < 10) {
                // The touch point is converted from view coordinates into text-layout coordinates
                // before the character offset is found.
                x2 -= widget.totalPaddingLeft
                y2 -= widget.totalPaddingTop
                x2 += widget.scrollX
                y2 += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y2.toInt())
                val off = layout.getOffsetForHorizontal(line, x2)
                val link = buffer.getSpans(off, off, URLSpan::class.java)
                if (link.isNotEmpty()) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                    for (span in link) {
                        // 复写对应的span内容，做相应的处理
                        if (span is URLSpan) {
                            listener?.apply {
                                this.onclikeURLSpan(span.url)
                            }
                        }
                    }
                    // Consuming the event keeps the superclass from also handling the same tap.
                    return true
                }
            }
        }

        return super.onTouchEvent(widget, buffer, event)


    }
}
