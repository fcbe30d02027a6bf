/*
 * Wraps a String callback in a Lambda object, and invoke passes the text straight through.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

class StringCallbackLambda(
    @JvmField val callback: (String) -> Unit
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) = callback(text)
}
