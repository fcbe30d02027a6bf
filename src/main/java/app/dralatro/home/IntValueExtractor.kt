/*
 * Converts any Number to Int, truncating fractions, so 3.9 gives 3.
 */
package app.dralatro.home

object IntValueExtractor : (Number) -> Int {
    override fun invoke(value: Number) = value.toInt()
}
