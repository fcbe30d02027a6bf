/*
 * Forwards each new text value unchanged to the wrapped String callback.
 */
package app.dralatro.search

class TextChangeLambda(
    private val onValueChange: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange(it)
    }
}
