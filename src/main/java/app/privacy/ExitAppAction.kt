/*
 * Closes the dialog, then ends the process with exit status 0.
 */
package app.privacy

class ExitAppAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
        System.exit(0)
    }
}
