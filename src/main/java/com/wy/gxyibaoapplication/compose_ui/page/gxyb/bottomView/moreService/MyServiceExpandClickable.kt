/*
 * Produces a click modifier with no ripple that opens a menu by setting the shared expand state to
 * true. This click only ever sets it to true.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * 自定义模块点击方法
 * 无触摸水波纹，点击时展开菜单
 */
class MyServiceExpandClickable(
    private val isExpandMenu: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the interaction source survives recomposition.
        val mInteractionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = mInteractionSource,
            indication = null,
            onClick = { isExpandMenu.value = true })
    }
}
