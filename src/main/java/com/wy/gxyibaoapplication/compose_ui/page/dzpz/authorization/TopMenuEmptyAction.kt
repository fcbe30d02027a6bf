package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

/**
 * No-op callback object for places that require a () -> Unit action.
 */
internal object TopMenuEmptyAction: () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
