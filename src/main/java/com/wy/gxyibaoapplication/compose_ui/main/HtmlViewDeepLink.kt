package com.wy.gxyibaoapplication.compose_ui.main

import androidx.navigation.NavDeepLinkDslBuilder

internal object HtmlViewDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(dslBuilder: NavDeepLinkDslBuilder) {
        // The last path segment fills the webViewData argument.
        dslBuilder.uriPattern = "really://html_view/{webViewData}"
    }

}
