/*
 * A zero-arity lambda that forwards each invoke to releasable.c() and does nothing else.
 */
package app.webview

import kotlin.jvm.internal.Lambda

class DisposeAction(
    private val releasable: i4.a_2<Any>,
) : Lambda<Unit>(0),
        () -> Unit {
    override fun invoke() {
        releasable.c()
    }
}
