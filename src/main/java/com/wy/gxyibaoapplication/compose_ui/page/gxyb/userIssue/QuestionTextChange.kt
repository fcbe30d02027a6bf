/*
 * Passes edited text into the shared state, rejecting edits that grow past the limit.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState

/**
问题描述输入框监听
 */
class QuestionTextChange(val questionEditText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        // Up to 300 characters are kept; a 301-character edit is ignored and the old text stays.
        if (text.length < 301) {
            questionEditText.value = text
        }
    }
}
