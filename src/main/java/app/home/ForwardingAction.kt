/*
 * Adapts a no-argument callback into a Function0 that simply runs it.
 */
package app.home

import kotlin.jvm.internal.Lambda

class ForwardingAction(private val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}
