/*
 * Passes each value straight to onValueChange without changing it.
 */
package hospital.ui

class StringCallbackLambda(
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
            onValueChange(value)
        }
}
