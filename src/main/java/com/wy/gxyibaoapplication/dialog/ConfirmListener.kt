/*
 * Defines the callback for ConfirmDialog's confirm button; because it is a fun interface, a lambda
 * can be passed.
 */
package com.wy.gxyibaoapplication.dialog

fun interface ConfirmListener {
    fun onClick(data: Any?)
}
