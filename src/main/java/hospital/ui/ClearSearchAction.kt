/*
 * Clears the search text by passing an empty string to onValueChange.
 */
package hospital.ui

class ClearSearchAction(
    private val onValueChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
            onValueChange("")
        }
}
