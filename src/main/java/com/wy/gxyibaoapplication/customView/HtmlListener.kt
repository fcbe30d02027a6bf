/*
 * Callback that receives the URL of a link span tapped in text.
 */
package com.wy.gxyibaoapplication.customView

interface HtmlListener {
    fun onclikeURLSpan(url:String)
}
