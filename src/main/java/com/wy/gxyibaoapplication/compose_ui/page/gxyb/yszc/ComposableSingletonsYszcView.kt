/*
 * Holds the fixed texts for the user-agreement and privacy-policy dialog: an exit-app label, an
 * agree-and-continue label and a bold title. Each is built once as a composable lambda and shared
 * through static fields.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.yszc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsYszcView {
    /**
     * The RowScope receiver lets this be passed directly as row-scoped content, such as a button's
     * content slot.
     */
    @JvmField
    val exitAppButtonText: @Composable (RowScope.() -> Unit) = {
        Text(
            "退出应用",
            color = Color(0xFF1B65B9),
            fontSize = 16.sp,
        )
    }

    @JvmField
    val agreeButtonText: @Composable (RowScope.() -> Unit) = {
        Text(
            "同意并继续",
            color = Color.Black,
            fontSize = 16.sp,
        )
    }

    /**
     * Filling the full width makes TextAlign.Center center the title across the dialog, not just
     * within the text's own width.
     */
    @JvmField
    val dialogTitle: @Composable (() -> Unit) = {
        Text(
            "用户协议和隐私政策",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
