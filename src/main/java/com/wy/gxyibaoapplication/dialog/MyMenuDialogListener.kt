/*
 * Receives the tapped menu entry text and its row index.
 */
package com.wy.gxyibaoapplication.dialog

interface MyMenuDialogListener {
    fun itemOnClick(data:String,position:Int)
}
