/*
 * Wraps an action so that invoking this object runs that action.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

class ActionInvoker(val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        this.action()
    }
}
