/*
 * Wraps a delete callback in a function object that forwards each invocation to it unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

class SearchEditDeleteClick(private val onDeleteClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onDeleteClick()
    }
}
