/*
 * Sets the URI pattern for a navigation destination's deep link.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.navigation.NavDeepLinkDslBuilder

internal object PelbeVikDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "gxyb://zhuan_qu"
    }

}
