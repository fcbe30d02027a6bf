/*
 * Wraps a no-argument action and runs it each time this lambda is invoked.
 */
package app.hospital3

import kotlin.jvm.internal.Lambda

class InvokeOnClickLambda(val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        action()
    }
}
