/*
 * Handles a submit tap, doing nothing when AppUtils.isFastClick() is true. Content shorter than 10
 * characters is rejected with a toast and a flip of errorState. Otherwise it launches
 * CommitIssueCoroutine2 through ViewModelLaunch with a 50000 timeout. The type, content, contact
 * and the view model's file list are all read at tap time.
 */
package app.feedback

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import l0.l1_2
import utils.AppUtils
import viewmodel.ViewModelLaunch

class SubmitIssueAction(
    val viewModel: UserIssueViewModel,
    val activity: ComponentActivity,
    val content: l1_2<String>,
    val errorState: l1_2<Boolean>,
    val type: l1_2<String>,
    val contact: l1_2<String>
) : yl.n_2(0), xl.a_2<Any> {

    override fun n(): Any {
        if (!AppUtils.isFastClick()) {
            val value: String = content.value
            var valid = true
            // A 9-character text is rejected and a 10-character one accepted. errorState is
            // inverted rather than set, so every rejected tap changes its value.
            if (value.length == 0 || value.length < 10) {
                errorState.value = !errorState.value
                AppUtils.showToast("问题描述不低于10个字")
                valid = false
            }
            if (valid) {
                // Map the selected feedback category to its request code
                val typeCode = when (type.value) {
                    "产品建议" -> "3"
                    "功能异常" -> "2"
                    "性能体验" -> "1"
                    else -> "0"
                }
                val contentText: String = content.value
                val contactValue = contact.value.toString()
                // Contact text "null" or "NULL" becomes empty, while other spellings such as
                // "Null" pass as typed.
                val contactText = if (contactValue == "null" || contactValue == "NULL") "" else contactValue
                val files = viewModel.fileDataList.value as List<UserIssueFile>
                ViewModelLaunch.launchWithTimeout(viewModel, null, 50000L, CommitIssueCoroutine2(activity, files, viewModel, typeCode, contentText, contactText, null), 3)
            }
        }
        return ll.o_2.a
    }
}
