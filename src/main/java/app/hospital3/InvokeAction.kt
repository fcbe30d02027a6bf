/*
 * Function0 wrapper; invoke just runs the stored action lambda.
 */
package app.hospital3

class InvokeAction(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
