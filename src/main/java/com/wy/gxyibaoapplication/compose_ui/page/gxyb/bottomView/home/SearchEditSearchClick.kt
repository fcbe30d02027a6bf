/*
 * Function object that forwards each invocation to the given search callback.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

internal class SearchEditSearchClick(private val searchClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		searchClick()
	}
}
