/*
 * Negates the height, so leaving content slides up by its full height.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

private object CustomToastNegate : (Int) -> Int {
    override fun invoke(height: Int): Int = -height
}
