/*
 * Text-change callback that copies every typed string into the shared state as is, with no length
 * check.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState

/**
 * 联系方式输入监听
 */
class LxfsTextChange(val lxfsEditText:MutableState<String>) : (String) -> Unit{
    override fun invoke(text: String) {
        lxfsEditText.value = text
    }
}
