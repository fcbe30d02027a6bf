/*
 * Click handler that shows a not-yet-available toast, unless AppUtils2.isFastClick reports a
 * repeated tap.
 */
package app.pelbevik.ui

import app.common.ToastLogger
import app.util2.AppUtils2

class ComingSoonLambda : () -> Unit {

    override fun invoke() {
        if (AppUtils2.isFastClick()) {
            return
        }
        ToastLogger.show("暂未开通")
    }
}
