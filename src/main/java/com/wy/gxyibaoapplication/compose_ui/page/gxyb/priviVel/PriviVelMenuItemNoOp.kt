/*
 * A shared click handler that does nothing, for menu items without actions.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

internal object PriviVelMenuItemNoOp : () -> Unit {
    override fun invoke() = Unit
}
