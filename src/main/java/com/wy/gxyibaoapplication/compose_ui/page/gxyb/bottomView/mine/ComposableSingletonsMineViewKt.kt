package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * Lambdas are held once for reuse; the menu-item one ignores its MenuBean and always passes null
 * and 0.
 */
@Suppress("unused", "PropertyName")
object `ComposableSingletons$MineViewKt` {
    // Empty composable content
    internal val lambda_1: @Composable () -> Unit = {
    }

    // Placeholder menu item that ignores the given bean
    internal val lambda_2: @Composable (MenuBean) -> Unit = { _: MenuBean ->
        moreMenuItem(null, 0)
    }
}
