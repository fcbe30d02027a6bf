/*
 * Wraps a text callback as a one-argument function that passes the text on unchanged.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

class SearchChangeHandler(private val onSearchChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        onSearchChange(text)
    }
}
