/*
 * Click handler that does nothing, for places that require a callback.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

class AppUpdateNoOpClick : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
