/*
 * Runs the wrapped action when present; a null action makes invoking do nothing.
 */
package findpassword

class NullableActionInvoker(
    private val action: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        if (action != null) {
            action()
        }
    }
}
