/*
 * Passes each string unchanged to the wrapped errValidChange callback and adds no logic.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

class ErrValidChangeForwarder(private val errValidChange: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(text: String) {
        errValidChange(text)
    }
}
