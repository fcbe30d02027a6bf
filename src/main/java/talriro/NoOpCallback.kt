/*
 * Implements s0_2 with an a() override that does nothing.
 */
package talriro

import l0.s0_2

class NoOpCallback : s0_2 {
    override fun a() {
    }
}
