/*
 * Maps a number to the negation of its Int value, truncating first: 2.7 gives -2.
 */
package app.web

object IntNegator : (Number) -> Int {
    override fun invoke(value: Number): Int {
        return -value.toInt()
    }
}
