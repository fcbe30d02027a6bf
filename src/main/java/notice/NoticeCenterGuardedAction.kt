package notice

import app.util2.AppUtils2

/**
 * A no-argument function that runs the wrapped action unless AppUtils2.isFastClick returns true.
 */
class NoticeCenterGuardedAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!AppUtils2.isFastClick()) {
            action()
        }
    }
}
