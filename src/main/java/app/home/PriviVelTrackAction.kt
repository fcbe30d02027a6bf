/*
 * Callback that navigates through NavHelper.navigateTo to the route gxyb_big_home.
 */
package app.home

import app.util.NavHelper
import e4.v_2

internal class PriviVelTrackAction(private val navController: v_2) : Function0<Unit> {
    override fun invoke() { NavHelper.navigateTo(navController, "gxyb_big_home") }
}
