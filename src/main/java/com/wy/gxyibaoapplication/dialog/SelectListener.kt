/*
 * Callback that reports a chosen item's text, its index and optional extra data.
 */
package com.wy.gxyibaoapplication.dialog

interface SelectListener {
    fun onClick(item: String, position: Int, data:Any?)
}
