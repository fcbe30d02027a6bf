/*
 * Handles the submit click for the issue form. It returns early when CommonUtils reports a fast
 * click. It then asks checkCommit to validate the question text, passing a ShakeAndWarnAction to
 * use on failure. Only when checkCommit returns true does it map the selected tag label to a type
 * code and send type, question, contact text and the view model's current file list to
 * issueVM.commitIssue.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlin.jvm.functions.Function0

internal class CommitIssueAction(
    private val issueVM: UserIssueViewModel,
    private val mainActivity: ComponentActivity,
    private val questionEditText: MutableState<String>,
    private val shake: MutableState<Boolean>,
    private val tagText: MutableState<String>,
    private val lxfsEditText: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        if (CommonUtils.isFastClick()) return
        if (checkCommit(questionEditText.value, ShakeAndWarnAction(shake))) {
            // Maps the tag label to a code, for example "性能体验" gives "1"; any label not listed
            // falls back to "0", the same code as "其它反馈".
            val type = when (tagText.value) {
                "产品建议" -> "3"
                "性能体验" -> "1"
                "功能异常" -> "2"
                "其它反馈" -> "0"
                else -> "0"
            }
            // The contact text "null" or "NULL" is sent as an empty string; any other value is
            // passed unchanged.
            issueVM.commitIssue(
                mainActivity,
                type,
                questionEditText.value,
                lxfsEditText.value.toString()
                    .run { if (this == "null" || this == "NULL") "" else this },
                issueVM.fileListData.value,
            )
        }
    }
}
