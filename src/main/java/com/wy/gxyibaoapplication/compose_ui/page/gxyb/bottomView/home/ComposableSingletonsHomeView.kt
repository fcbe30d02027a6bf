package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable

import com.wy.gxyibaoapplication.bean.MenuBean

// Shared menu item content lambdas used by the home view.
internal object ComposableSingletonsHomeView {
    /**
     * wybPlaceholder to yljkPlaceholder render identical ybMenuItem content from null and 0, so the
     * MenuBean passed in does not change the output.
     */
    internal val wybPlaceholder: @Composable (MenuBean?) -> Unit = { _ ->
        ybMenuItem(null, 0)
    }

    internal val wycPlaceholder: @Composable (MenuBean?) -> Unit = { _ ->
        ybMenuItem(null, 0)
    }

    internal val yljkPlaceholder: @Composable (MenuBean?) -> Unit = { _ ->
        ybMenuItem(null, 0)
    }

    /**
     * This placeholder and zcfgPlaceholder use ggcxMenuItem and ybzcfgMenuItem the same way.
     */
    internal val ggcxPlaceholder: @Composable (MenuBean?) -> Unit = { _ ->
        ggcxMenuItem(null, 0)
    }

    internal val zcfgPlaceholder: @Composable (MenuBean?) -> Unit = { _ ->
        ybzcfgMenuItem(null, 0)
    }
}
