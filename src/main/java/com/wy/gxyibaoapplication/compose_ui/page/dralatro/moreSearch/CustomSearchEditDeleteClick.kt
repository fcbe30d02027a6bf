/*
 * Wraps a delete callback as a no-argument function that just forwards each call.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

private class CustomSearchEditDeleteClick(
    private val onDeleteClick: () -> Unit,
) : () -> Unit {
    override fun invoke() { onDeleteClick() }
}
