/*
 * Zero-argument callback that passes each call straight on to onBackClick.
 */
package app.web

class InvokeAction3(private val onBackClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.onBackClick()
    }
}
