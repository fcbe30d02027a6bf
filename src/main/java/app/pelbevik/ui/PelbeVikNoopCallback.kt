/*
 * Implements s0_2 with an empty a, so calling it has no effect.
 */
package app.pelbevik.ui

import l0.s0_2

class PelbeVikNoopCallback : s0_2 {
    override fun a() {}
}
