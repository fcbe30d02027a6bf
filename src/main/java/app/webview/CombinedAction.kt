/*
 * A zero-arity lambda that runs first and then second; if first throws, second does not run.
 */
package app.webview

import kotlin.jvm.internal.Lambda

/**
 * 将两个操作组合起来依次执行
 */
class CombinedAction(private val first: () -> Unit, private val second: () -> Unit) :
    Lambda<Unit>(0),
        () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
