/*
 * Wraps a dismiss callback so that invoking this object simply calls it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

class DismissAction(private val dismiss : () -> Unit) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
