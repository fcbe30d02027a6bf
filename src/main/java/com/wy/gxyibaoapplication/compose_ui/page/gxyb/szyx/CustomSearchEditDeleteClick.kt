/*
 * Wraps a delete callback in a function object that forwards each call to it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

//CustomSearchEdit 删除点击
class CustomSearchEditDeleteClick constructor(private val onDeleteClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDeleteClick.invoke()
    }
}
