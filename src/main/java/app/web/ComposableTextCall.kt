/*
 * Calls ShowHtmlContent with the text and the stored flags OR 1, ignoring the passed changed
 * value.
 */
package app.web

class ComposableTextCall(
    private val text: String,
    private val changedFlags: Int,
) : (n0.g_2, Int) -> Unit {

    override fun invoke(
        composer: n0.g_2,
        changed: Int,
    ) {
        ShowHtmlContent(changedFlags or 1, composer, text)
    }
}
