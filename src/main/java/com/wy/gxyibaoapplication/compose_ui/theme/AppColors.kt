package com.wy.gxyibaoapplication.compose_ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The app's colour slots (see the palettes in Theme.kt), each held as state so a change recomposes its readers.
 */
class AppColors(
    themeUi: Color,
    background: Color,
    listItem: Color,
    divider: Color,
    textPrimary: Color,
    textSecondary: Color,
    mainColor: Color,
    card: Color,
    icon: Color,
    info: Color,
    warn: Color,
    success: Color,
    error: Color,
    primaryBtnBg: Color,
    secondBtnBg: Color,
    hot: Color,
    placeholder: Color,
) {
    var themeUi by mutableStateOf(themeUi)
    var background by mutableStateOf(background)
    var listItem by mutableStateOf(listItem)
    var divider by mutableStateOf(divider)
    var textPrimary by mutableStateOf(textPrimary)
    var textSecondary by mutableStateOf(textSecondary)
    var mainColor by mutableStateOf(mainColor)
    var card by mutableStateOf(card)
    var icon by mutableStateOf(icon)
    var info by mutableStateOf(info)
    var warn by mutableStateOf(warn)
    var success by mutableStateOf(success)
    var error by mutableStateOf(error)
    var primaryBtnBg by mutableStateOf(primaryBtnBg)
    var secondBtnBg by mutableStateOf(secondBtnBg)
    var hot by mutableStateOf(hot)
    var placeholder by mutableStateOf(placeholder)
}

object AppTheme {
    val colors: AppColors
        @Composable get() = LocalAppColors.current

    enum class Theme {
        Light, Dark
    }
}
