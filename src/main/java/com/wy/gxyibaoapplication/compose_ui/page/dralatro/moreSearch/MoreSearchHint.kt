/*
 * Draws a fixed hint text at 14 sp, using the theme's default text color and style.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
internal fun MoreSearchHint() {
    Text(text = "请输入关键字搜索", fontSize = 14.sp)
}
