/*
 * Writes the given index to the main view model's selectedMenu. run never suspends and sets the
 * value directly.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

class SetCurrentIndexContinuation(
    private val model: GxybMainViewModel,
    private val index: Int,
) {
    suspend fun run() {
        model.selectedMenu.value = index
    }
}
