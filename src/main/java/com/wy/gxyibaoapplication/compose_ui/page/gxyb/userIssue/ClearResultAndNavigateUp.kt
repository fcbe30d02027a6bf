/*
 * A click handler that resets the view model's commit result to false, then navigates up one
 * destination.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.navigation.NavHostController

// 清空结果并返回
class ClearResultAndNavigateUp(private val issueVM : UserIssueViewModel, private val navCtrl : NavHostController) : () -> Unit{
    override fun invoke() {
        issueVM.changeCommitResult(false)
        navCtrl.navigateUp()
    }
}
