/*
 * Click callback bound to one tag position: it stores the received text and then this position
 * into the two shared states.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState

/**
 * tag点击动作
 */

class TagSelectAction(
    val index: Int,
    val tagText: MutableState<String>,
    val tagIndex: MutableState<Int>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        tagText.value = text
        tagIndex.value = index
    }
}
