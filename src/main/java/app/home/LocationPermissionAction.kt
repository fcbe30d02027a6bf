/*
 * Asks PermissionHelper to request a permission through the held navigator, handing it
 * LocationAction as the action.
 */
package app.home

import app.web.PermissionHelper
import permission.lifecycle.a_2

private class LocationPermissionAction : () -> Unit {
    private val navigator: a_2

    constructor(navigator: a_2) {
        this.navigator = navigator
    }

    override fun invoke() {
        PermissionHelper.requestPermission(
            navigator = navigator,
            action = LocationAction,
        )
    }
}
