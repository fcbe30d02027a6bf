/*
 * Adapts a no-argument callback into the function object used as the search icon's click handler.
 */
package hospital.ui

/** 搜索图标点击时回调。 */
class InvokeAction(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
