/*
 * Wraps a click handler so it runs only when CommonUtils.isFastClick returns false, dropping rapid
 * repeat taps.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import com.wy.gxyibaoapplication.utli.CommonUtils

class GgcxMenuItemClick(private val onClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		if (!CommonUtils.isFastClick()) {
			onClick()
		}
	}
}
