/*
 * Backs the feedback page with a loading flag, the picked attachments and a commit-success flag.
 * Adding or removing an attachment and committing each hand this view model to a helper object,
 * which is invoked at once inside a coroutine. Before adding, the file's extension is worked out
 * from its resolved path. The success flag is reset through clearCommitResult.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import app.feedback.AddFileDataCoroutine
import app.issue.CommitIssueCoroutine
import app.issue.RemoveFileDataCoroutine
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class UserIssueViewModel(
    val repository: UserIssueRepository,
) : BaseViewModel() {

    val loading = MutableStateFlow(false)

    /**
     * The attached pictures and files, in the order they were picked.
     */
    val fileListData = MutableStateFlow<List<UserIssueFile>>(ArrayList())

    /**
     * True once the feedback was accepted; the page then shows the success dialog.
     */
    val commitResult = MutableStateFlow(false)

    fun addFileData(uri: Uri, context: ComponentActivity) {
        LogUtil.Logi(
            "authority=" + uri.authority + "  scheme=" + uri.scheme + " host=" + uri.host
        )

        val path: String? = CommonUtils.uriToFilePath(uri, context)


        // A mutable holder that starts at "", so an unresolved path or a name without a dot gives
        // an empty suffix; the holder itself is passed to the helper.
        val nameSuffix = Ref.ObjectRef<String>()
        nameSuffix.element = ""
        path?.let { path ->
            // Suffix is the text after the last dot of the file name
            val lastDot: String =
                path.substringAfterLast('/').substringAfterLast('.', "")
            nameSuffix.element = lastDot
        }

        viewModelScope.launch { AddFileDataCoroutine(this@UserIssueViewModel, uri, nameSuffix)() }
    }

    fun delFileData(file: UserIssueFile) {
        // indexOf matches by equals and gives -1 for a file that is not in the list.
        removeFileData(fileListData.value.indexOf(file), file)
    }

    fun removeFileData(index: Int, file: UserIssueFile) {
        viewModelScope.launch { RemoveFileDataCoroutine(index, file, this@UserIssueViewModel)() }
    }

    /**
     * Sends type, question, contact and the (compressed) attachments; a "200" answer sets
     * commitResult.
     */
    fun commitIssue(context: Context, type: String, content: String, contact: String, files: List<UserIssueFile>) {
        launchIO {
            CommitIssueCoroutine(context, files, this@UserIssueViewModel, type, content, contact)()
        }
    }

    /**
     * The value is written inside a viewModelScope coroutine rather than directly.
     */
    fun changeCommitResult(result: Boolean) {
        viewModelScope.launch { commitResult.value = result }
    }

    fun clearCommitResult() {
        changeCommitResult(false)
    }

    companion object {
         val yjTag = listOf("性能体验", "功能异常", "产品建议", "其他反馈")
    }
}
