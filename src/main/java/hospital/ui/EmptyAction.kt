/*
 * A no-argument function object that does nothing when invoked.
 */
package hospital.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
