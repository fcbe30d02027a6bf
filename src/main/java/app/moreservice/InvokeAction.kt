/*
 * Passes a zero-argument call on to the wrapped action and returns Unit.
 */
package app.moreservice

import kotlin.jvm.internal.Lambda

/**
 * 转调传入的回调。
 */
class InvokeAction(@JvmField val action: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = action()
}
