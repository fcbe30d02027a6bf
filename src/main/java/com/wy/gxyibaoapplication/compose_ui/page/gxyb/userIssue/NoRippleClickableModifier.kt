/*
 * Builds a composable modifier that makes an element clickable with no visual indication; each
 * click asks the view model to remove the file whose index and entry were fixed at construction.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.wy.gxyibaoapplication.bean.UserIssueFile

class NoRippleClickableModifier(
    private val issueVM: UserIssueViewModel,
    private val index: Int,
    private val userIssueFile: UserIssueFile
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember {
            // remember keeps one interaction source across recompositions instead of creating a
            // new one each time.
            MutableInteractionSource()
        },
        indication = null
    ) {
        issueVM.removeFileData(index,userIssueFile)
    }
}
