/*
 * Leading label for the phone-number field, drawn directly as a black 16sp Text instead of through
 * editLeading.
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

internal object PhoneNumberLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // defaultMinSize comes before padding, so the 12dp start inset falls inside the 90dp
        // minimum: a short label still measures at least 90dp wide in total.
        Text(
            text = "手机号码:",
            color = Color.Black,
            fontSize = 16.sp,
            modifier = Modifier
                .defaultMinSize(minWidth = 90.dp)
                .padding(start = 12.dp),
        )
    }
}
