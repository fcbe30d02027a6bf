/*
 * Callback that receives a picked date as a string.
 */
package com.wy.gxyibaoapplication.dialog

interface MyDatePickListener {
    fun onClick(date:String)
}
