/*
 * A Modifier extension that makes an element clickable without a visual indication. Each click
 * runs a NewPhoneSendAction built from the given focus manager, view model and shared states.
 * Because it uses composed, every element gets its own remembered interaction source.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager

fun Modifier.notFastClickable(
    focusManager: FocusManager,
    settingVM: AccountSettingViewModel,
    validTicks: MutableState<Int>,
    newPhoneText: MutableState<String>,
    errNewPhoneText: MutableState<String>,
) = composed {
    // remember keeps the same interaction source across recompositions of this modifier instead of
    // making a new one each time.
    val interactionSource = remember { MutableInteractionSource() }
    // 直接绑定到 clickable
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = NewPhoneSendAction(
            focusManager,
            settingVM,
            validTicks,
            newPhoneText,
            errNewPhoneText
        ),
    )
}
