/*
 * Wraps SectionTitle with a fixed text as a (Composer, Int) function, passing the stored changed
 * flags with bit 0 set.
 */
package app.issue

import androidx.compose.runtime.Composer

class TextContentLambda(private val text: String, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        SectionTitle(changedFlags or 0x00000001, p1, text)
    }
}
