/*
 * Turns a number into an Int.
 */
package app.home

/**
 * Input must be non-null; 2.7 becomes 2.
 */
fun IntValueGetter(): (value: Number?) -> Int =
    { it!!.toInt() }
