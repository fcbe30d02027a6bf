/*
 * Holds a zero constant, and the first use of the object runs the initializer's call.
 */
package app.painter

internal object Defaults {
    val zero = 0

    init {
        j2.a_2.a_3.c(0, 0)
    }
}
