/*
 * Defines light and dark color palettes and the AppTheme composable that picks one, animates every
 * color toward it and passes the result down the tree. AppTheme chooses a palette from its theme
 * argument and runs one 600 ms color animation per field. It then rebuilds an AppColors from the
 * current animated values, paints the system bars with the animated themeUi color and provides the
 * colors to its content through LocalAppColors. Composables below that read LocalAppColors.current
 * recolor frame by frame while the theme switches.
 */
package com.wy.gxyibaoapplication.compose_ui.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Dark palette; its themeUi also colors the status and navigation bars through AppTheme.
 */
private val DarkColorPalette = AppColors(
    themeUi = black1, //主题UI   ps：底部导航栏背景，状态栏
    background = black2, //页面背景
    listItem = black3, //列表子项背景
    divider = black4, //分割线
    textPrimary = white4, //一级标题 二级标题 正文
    textSecondary = grey1, //三级标题/正文
    mainColor = white, //辅助色
    card = white1,
    info = info,
    warn = warn,
    success = green3,
    error = red2,
    primaryBtnBg = black1,
    secondBtnBg = white1,
    icon = white4,
    hot = red,
    placeholder = grey1,

)

/**
 * Light palette and the default value of LocalAppColors; AppTheme writes to themeUi and
 * primaryBtnBg on this same object.
 */
private val LightColorPalette = AppColors(
    themeUi = themeColor, //主题UI   ps：底部导航栏背景，状态栏
    background = white, //页面背景
    listItem = white, //列表子项背景
    divider = white3, //分割线
    textPrimary = black3, //一级标题 二级标题 正文
    textSecondary = grey1, //三级标题/正文
    mainColor = white, //辅助色
    card = white1,
    info = info,
    warn = warn,
    success = green3,
    error = red2,
    primaryBtnBg = themeColor,
    secondBtnBg = white3,
    icon = white4,
    hot = red,
    placeholder = white3,

)

/**
 * Falls back to the light palette when no AppTheme provides colors; compositionLocalOf makes
 * readers recompose when the provided value changes.
 */
var LocalAppColors = compositionLocalOf { LightColorPalette }

@Composable
fun AppTheme(
    theme: AppTheme.Theme = AppTheme.Theme.Light,
    content: @Composable() () -> Unit
) {
    val colors = when (theme) {
        AppTheme.Theme.Light -> {
            // apply returns the receiver itself, so themeColor is written into the shared palette
            // instance on each composition and both this branch and the LocalAppColors default see
            // it.
            LightColorPalette.apply {
                themeUi = themeColor
                primaryBtnBg = themeColor
            }
        }
        AppTheme.Theme.Dark -> {
            DarkColorPalette
        }
    }
    // Each field animates toward the chosen palette over 600 ms; on first composition it starts at
    // the target, and switching Light to Dark moves background from white to black2, recomposing
    // every frame.
    val themeAnim = animateColorAsState(colors.themeUi, TweenSpec(600))
    val backgroundAnim =
        animateColorAsState(colors.background, TweenSpec(durationMillis = 600))
    val listItemAnim = animateColorAsState(colors.listItem, TweenSpec(durationMillis = 600))
    val dividerAnim = animateColorAsState(colors.divider, TweenSpec(durationMillis = 600))
    val textPrimaryAnim = animateColorAsState(colors.textPrimary, TweenSpec(durationMillis = 600))
    val textSecondaryAnim =
        animateColorAsState(colors.textSecondary, TweenSpec(durationMillis = 600))
    val mainColorAnim = animateColorAsState(colors.mainColor, TweenSpec(durationMillis = 600))
    val cardAnim = animateColorAsState(colors.card, TweenSpec(durationMillis = 600))
    val iconAnim = animateColorAsState(colors.icon, TweenSpec(durationMillis = 600))
    val infoAnim = animateColorAsState(colors.info, TweenSpec(durationMillis = 600))
    val warnAnim = animateColorAsState(colors.warn, TweenSpec(durationMillis = 600))
    val successAnim = animateColorAsState(colors.success, TweenSpec(durationMillis = 600))
    val errorAnim = animateColorAsState(colors.error, TweenSpec(durationMillis = 600))
    val primaryBtnBgAnim = animateColorAsState(colors.primaryBtnBg, TweenSpec(durationMillis = 600))
    val secondBtnBgAnim = animateColorAsState(colors.secondBtnBg, TweenSpec(durationMillis = 600))
    val hotAnim = animateColorAsState(colors.hot, TweenSpec(durationMillis = 600))
    val placeholderAnim = animateColorAsState(colors.placeholder, TweenSpec(durationMillis = 600))
    // Arguments are positional, so their order has to match the AppColors constructor parameters.
    val animColors =
        AppColors(
            themeAnim.value,
            backgroundAnim.value,
            listItemAnim.value,
            dividerAnim.value,
            textPrimaryAnim.value,
            textSecondaryAnim.value,
            mainColorAnim.value,
            cardAnim.value,
            iconAnim.value,
            infoAnim.value,
            warnAnim.value,
            successAnim.value,
            errorAnim.value,
            primaryBtnBgAnim.value,
            secondBtnBgAnim.value,
            hotAnim.value,
            placeholderAnim.value,
        )
    val systemUiController = rememberSystemUiController()
    // Both system bars follow the animated themeUi, so they fade together with the app during a
    // switch.
    systemUiController.setStatusBarColor(animColors.themeUi)
    systemUiController.setNavigationBarColor(animColors.themeUi)
    systemUiController.setSystemBarsColor(animColors.themeUi)
    ProvideWindowInsets {
        CompositionLocalProvider(
            LocalAppColors provides animColors,
            content = content
        )
    }
}
