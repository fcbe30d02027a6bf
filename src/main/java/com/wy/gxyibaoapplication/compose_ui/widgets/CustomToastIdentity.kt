/*
 * Returns the height unchanged, so entering content starts one full height below.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private object CustomToastIdentity : (Int) -> Int {
    override fun invoke(height: Int): Int = height
}
