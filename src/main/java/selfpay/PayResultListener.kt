/*
 * Implements s0_2 with an a() override that does nothing.
 */
package selfpay

import n0.s0_2

class PayResultListener : s0_2 {
    override fun a() {
    }
}
