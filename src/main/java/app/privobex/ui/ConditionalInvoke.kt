/*
 * Wraps an action so it runs only while AppUtils2.isLogin() is false.
 */
package app.privobex.ui

import app.util2.AppUtils2

class ConditionalInvoke(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isLogin()) action()
    }
}
