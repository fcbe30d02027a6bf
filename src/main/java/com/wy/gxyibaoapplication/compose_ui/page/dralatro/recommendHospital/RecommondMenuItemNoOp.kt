package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

/**
 * Default click handler for a menu item; does nothing.
 */
object RecommondMenuItemNoOp : () -> Unit {
    /**
     * Has no side effects, so calling it any number of times is harmless.
     */
    override fun invoke() {

    }
}
