/*
 * Casts the input to Number and returns its Int value; null or non-numeric input throws.
 */
package app.web

object IntValueMapper : Function1<Any?, Int> {

    override fun invoke(input: Any?): Int {
        return (input as Number).toInt()
    }
}
