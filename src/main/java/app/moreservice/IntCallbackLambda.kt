/*
 * Wraps an Int callback in a Lambda object, and invoke passes the value straight through.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

class IntCallbackLambda(
    @JvmField val callback: (Int) -> Unit
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) = callback(value)
}
