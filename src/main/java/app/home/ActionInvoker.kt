/*
 * Wraps a no-argument callback so that invoking this object runs it.
 */
package app.home

import kotlin.jvm.internal.Lambda

/** 执行传入的回调 */
class ActionInvoker(private val action: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { action.invoke() }
}
