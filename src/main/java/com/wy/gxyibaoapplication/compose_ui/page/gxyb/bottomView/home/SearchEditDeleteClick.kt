/*
 * Function object that forwards each invocation to the given delete callback.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

internal class SearchEditDeleteClick(private val onDeleteClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		onDeleteClick()
	}
}
