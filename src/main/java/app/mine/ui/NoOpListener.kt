/*
 * Implements s0_2 with an a() that does nothing when called.
 */
package app.mine.ui

import n0.s0_2

private class NoOpListener: s0_2 {
    override fun a() {
    }
}
