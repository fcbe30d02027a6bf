package com.wy.gxyibaoapplication.compose_ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * 去除点击效果
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * 防快连点击：700ms 内的重复点击不执行（CommonUtils.isFastClick），也没有水波纹
 */
fun Modifier.notFastClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {
            if (!CommonUtils.isFastClick()) {
                onClick()
            }
        }
    )
}
