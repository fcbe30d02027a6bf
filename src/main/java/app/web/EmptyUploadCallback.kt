/*
 * Implements s0_2 with an a() override whose body is empty.
 */
package app.web

import n0.s0_2

class EmptyUploadCallback : s0_2 {
    override fun a() {
    }

}
