/*
 * Runs first and then second on each call; if first throws, second is skipped.
 */
package app.web

class SequenceAction(private val first: () -> Unit, private val second: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
