package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.navigation.NavDeepLinkDslBuilder

object GxybMainDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override operator fun invoke(navDeepLink: NavDeepLinkDslBuilder) {
        navDeepLink.uriPattern = "gxyb://login"
    }
}
