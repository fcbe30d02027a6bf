/*
 * Click handler that ignores clicks isDoubleClick reports as doubles, and calls the confirm
 * callback only when the entry's path is "0".
 */
package app.hospital3

import app.util2.isDoubleClick

class ConditionalInvokeAction(private val viewModel4: MenuEntry, private val onConfirm2: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!isDoubleClick()) {
            if (viewModel4.path == "0"){
                onConfirm2()
            }
        }
    }
}
