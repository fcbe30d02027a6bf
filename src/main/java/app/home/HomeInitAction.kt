package app.home

import app.web.PermissionHelper
import permission.lifecycle.a_2
import permission.lifecycle.c_2

/** Hands [LocationPermissionAction2] to the permission helper as its action. */
internal class HomeInitAction(context: c_2) : Function0<Unit> {
    /**
     * Held as a_2 because PermissionHelper.request takes that type.
     */
    private val context: a_2 = context

    override fun invoke() {
        PermissionHelper.request(context, action = LocationPermissionAction2)
    }
}
