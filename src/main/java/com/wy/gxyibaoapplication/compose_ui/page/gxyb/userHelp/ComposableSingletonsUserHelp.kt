package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

// Hint text for the keyword search field
internal val searchHint: @Composable () -> Unit = {
    Text(
        text = "请输入关键字搜索",
        fontSize = 14.sp,
    )
}
