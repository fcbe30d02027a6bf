/*
 * Adapts a no-argument callback into the function object used as the clear icon's click handler.
 */
package hospital.ui

/** 清除图标点击时回调。 */
class RunAction(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
