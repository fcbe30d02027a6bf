/*
 * Singleton function object whose invocation returns the result of i1_2.u called with null.
 */
package app.accountsetting

import coroutines.util.i1_2

internal object NoOpAction : () -> Any {

    override fun invoke(): Any = i1_2.u(null)

}
