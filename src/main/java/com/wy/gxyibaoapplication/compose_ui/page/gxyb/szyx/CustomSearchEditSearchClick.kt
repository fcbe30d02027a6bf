/*
 * Wraps a search callback in a function object that forwards each call to it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

//CustomSearchEdit 搜索点击
class CustomSearchEditSearchClick constructor(private val searchClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        searchClick.invoke()
    }
}
