/*
 * The login check runs on every click, so the result follows the current login state rather than
 * the state when the handler was built.
 */
package hospital.ui

import app.util2.AppUtils2

/** 未登录时以 "label" 回调。 */
class ShowLabelAction(private val onClick: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        if (!AppUtils2.isLoggedIn()) {
            onClick("label")
        }
    }
}
