/*
 * Runs the wrapped block only when AppUtilsKt.isDoubleClick() returns false at the moment of
 * invocation.
 */
package app.notice

import app.util2.AppUtilsKt

class ConditionalRunnable(
    val block: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (!AppUtilsKt.isDoubleClick()) {
            block()
        }
    }

    
}
