/*
 * Supplies a Material Typography that overrides only body1 with the default font, normal weight
 * and 16 sp; the other styles keep Material defaults.
 */
package com.wy.gxyibaoapplication.compose_ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography(
        body1 = TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,

        )
)
