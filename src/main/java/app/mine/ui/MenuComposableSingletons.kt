/*
 * Holds fixed composable lambdas; menuItemContent ignores its MenuBean argument and renders
 * MenuBeanItem with menu null and index 0.
 */
package app.mine.ui

import androidx.compose.runtime.Composable
import com.wy.gxyibaoapplication.bean.MenuBean

/**
 * Compose lambda持有者
 */
internal object MenuComposableSingletons {
    val menuItemContent: @Composable (MenuBean) -> Unit =
        { MenuBeanItem(menu = null, index = 0) }

    val emptyContent: @Composable () -> Unit = { }
}
