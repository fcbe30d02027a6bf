/*
 * Holds four label lambdas for input fields: ID card number, name, phone number and verification
 * code. Each passes its text and a 108.dp minimum width to editLeading, so the fields line up
 * behind labels with the same minimum width.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsFenneNiaView {

    /**
     * All four labels share the 108.dp minimum, and wider text can grow past it, so change every
     * copy together to keep the alignment.
     */
    val idCardLabel: @Composable () -> Unit =
        {
            editLeading(
                "身份证号:",
                Modifier.defaultMinSize(minWidth = 108.dp)
            )
        }

    val nameLabel: @Composable () -> Unit =
        {
            editLeading(
                "姓名:",
                Modifier.defaultMinSize(minWidth = 108.dp)
            )
        }

    val phoneLabel: @Composable () -> Unit =
        {
            editLeading(
                "手机号:",
                Modifier.defaultMinSize(minWidth = 108.dp)
            )
        }

    val validCodeLabel: @Composable () -> Unit =
        {
            editLeading(
                "验证码:",
                Modifier.defaultMinSize(minWidth = 108.dp)
            )
        }
}
