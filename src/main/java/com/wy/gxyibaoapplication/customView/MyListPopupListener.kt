/*
 * Callback that receives a chosen list entry, given as a string, and its position.
 */
package com.wy.gxyibaoapplication.customView

interface MyListPopupListener {
    fun itemOnClick(data: String, position: Int)
}
