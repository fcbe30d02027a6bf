package app.privobex.main

import util.LoginClickUtil

// Runs the wrapped action unless the click comes too fast after the last one
internal class ConditionalInvoke internal constructor(private val onClick: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        // Clicks rejected by the fast-click check are dropped, not queued.
        if (!LoginClickUtil.isFastClick()) {
            onClick()
        }
    }
}
