package com.wy.gxyibaoapplication.compose_ui.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val h5 = 16.sp
val h6 = 14.sp
val toolBarHeight = 48.dp
