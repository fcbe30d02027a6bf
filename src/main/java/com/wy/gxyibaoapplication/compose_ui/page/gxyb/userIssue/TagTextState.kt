/*
 * Each call returns a new Compose string state set to the first entry of UserIssueViewModel.yjTag.
 * yjTag must be non-empty, or the indexing throws.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// 标签
object TagTextState : () -> MutableState<String>{
    override fun invoke() : MutableState<String> {
        return mutableStateOf(UserIssueViewModel.yjTag[0])
    }
}
