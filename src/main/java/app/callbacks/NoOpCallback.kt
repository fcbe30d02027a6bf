/*
 * Implements s0_2 with an a() that does nothing.
 */
package app.callbacks

import n0.s0_2

class NoOpCallback : s0_2 {
    override fun a() {
        //Nothing
    }
}
