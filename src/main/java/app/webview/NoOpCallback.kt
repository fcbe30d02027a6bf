/*
 * Implements s0_2 with an a method that does nothing at all.
 */
package app.webview

import l0.s0_2

class NoOpCallback : s0_2 {

    override fun a() { }
}
