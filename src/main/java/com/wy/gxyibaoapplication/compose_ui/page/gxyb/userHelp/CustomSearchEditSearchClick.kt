/*
 * Wraps a search callback in a function object that forwards each invocation to it unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

class CustomSearchEditSearchClick(private val searchClick: () -> Unit): () -> Unit {

    override fun invoke() {
        searchClick()
    }
}
