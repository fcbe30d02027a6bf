/*
 * Function0 that calls onResult with an empty string each time it is invoked.
 */
package app.hospital3

class EmptyStringCallbackAction(
    private val onResult: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onResult("")
    }
}
