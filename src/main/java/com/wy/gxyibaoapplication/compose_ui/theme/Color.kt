package com.wy.gxyibaoapplication.compose_ui.theme

import androidx.compose.ui.graphics.Color

val themeColor = Color(0xFFFFFFFF)
val white = Color(0xFFFFFFFF)
val white1 = Color(0xFFF7F7F7)
val white3 = Color(0xFFE5E5E5)
val white4 = Color(0xFFD5D5D5)
val black1 = Color(0xFF1E1E1E)
val black2 = Color(0xFF111111)
val black3 = Color(0xFF191919)
val black4 = Color(0xFF252525)
val grey1 = Color(0xFF888888)
val green3 = Color(0xFF67BF63)
val red = Color(0xFFFF0000)
val red2 = Color(0xFFDD302E)
val info = Color(0xFF018786)
val warn = Color(0xFFD87831)
