/*
 * Implements n0.s0_2 with an a() that does nothing.
 */
package app.web

class EmptyCallback : n0.s0_2 {

    override fun a() {
    }
}
