/*
 * Renders one tagButton for each entry in UserIssueViewModel.yjTag and passes the current tagText
 * so the chosen tag can be marked. Each button gets a TagSelectAction that records the tapped
 * tag's text and index in the two shared states.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * tag列表
 */

class TagListContent(
    val tagText: MutableState<String>,
    val tagIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        UserIssueViewModel.yjTag.forEachIndexed { index, tagName ->
            tagButton(
                text = tagName,
                chooseText = tagText.value,
                onClick = remember(tagText, tagIndex, index) {
                    TagSelectAction(index, tagText, tagIndex)
                } //tagText、tagIndex、index不变时复用同一回调
            )
        }
    }
}
