/*
 * Wraps a delete callback as a no-argument function that just calls it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

class DeleteClickAction(private val onDeleteClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDeleteClick()
    }
}
