package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.Composable

import com.wy.gxyibaoapplication.bean.MenuBean

// Shared menu item content lambdas used by the home view.
internal object ComposableSingletonsHomeView {
    /**
     * lambda_1 to lambda_3 render identical ybMenuItem content from null and 0, so the MenuBean
     * passed in does not change the output.
     */
    internal val lambda_1: @Composable (MenuBean?) -> Unit = { _ ->
        ybMenuItem(null, 0)
    }

    internal val lambda_2: @Composable (MenuBean?) -> Unit = { _ ->
        ybMenuItem(null, 0)
    }

    internal val lambda_3: @Composable (MenuBean?) -> Unit = { _ ->
        ybMenuItem(null, 0)
    }

    /**
     * This lambda and lambda_5 use ggcxMenuItem and ybzcfgMenuItem the same way.
     */
    internal val lambda_4: @Composable (MenuBean?) -> Unit = { _ ->
        ggcxMenuItem(null, 0)
    }

    internal val lambda_5: @Composable (MenuBean?) -> Unit = { _ ->
        ybzcfgMenuItem(null, 0)
    }
}
