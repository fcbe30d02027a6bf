/*
 * Leading label for the verification-code field, styled like PhoneNumberLabel as a black 16sp Text
 * with the same width and padding.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ValidCodeLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the same modifier order as PhoneNumberLabel: the 12dp start padding sits inside the
        // 90dp minimum, so both labels measure at least 90dp wide.
        Text(
            color = Color.Black,
            fontSize = 16.sp,
            text = "验证码:",
            modifier = Modifier
                .defaultMinSize(minWidth = 90.dp)
                .padding(
                    start = 12.dp
                ),
        )
    }
}
