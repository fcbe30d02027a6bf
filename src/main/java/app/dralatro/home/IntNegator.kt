/*
 * Truncates a number to Int and negates it, so 2.7 becomes -2.
 */
package app.dralatro.home

object IntNegator : (Number) -> Int {
    override fun invoke(value: Number) = -value.toInt()
}
