/*
 * Wraps a delete callback as a no-argument function forwarding each call.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

private class SearchEditDeleteClick(
    private val onDeleteClick: () -> Unit,
) : () -> Unit {
    override fun invoke() { onDeleteClick() }
}
