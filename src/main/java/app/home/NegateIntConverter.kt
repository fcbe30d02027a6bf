/*
 * Turns a number into a negated Int.
 */
package app.home

/**
 * Input must be non-null; 3.9 becomes -3.
 */
fun NegateIntConverter(): (value: Number?) -> Int =
    { -it!!.toInt() }
