/*
 * Callback that receives a picked time as a string.
 */
package com.wy.gxyibaoapplication.dialog

interface MyTimePickListener {
    fun onClick(timeStr :String)
}
