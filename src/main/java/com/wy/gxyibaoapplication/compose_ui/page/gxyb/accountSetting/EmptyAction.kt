/*
 * A shared no-op callback for places that need an action value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
