/*
 * Wraps a no-argument lambda as a function object that forwards every call to it.
 */
package hospital.ui

/**
 * 调用所包装的 [action]。
 */
class ActionInvoker(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
