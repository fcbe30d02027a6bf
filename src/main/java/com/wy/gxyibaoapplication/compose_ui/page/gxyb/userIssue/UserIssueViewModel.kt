package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import app.feedback.AddFileDataCoroutine
import app.feedback.UserIssueBase
import log.LogUtil
import app.util2.AppUtils2
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class UserIssueViewModel(
    val repository: UserIssueBase,
) : BaseViewModel() {

    val loading = MutableStateFlow(false)
    val attachments = MutableStateFlow(ArrayList<Any>())

    fun onFileSelected(context: ComponentActivity, uri: Uri) {
        LogUtil.d(
            "authority=" + uri.authority + "  scheme=" + uri.scheme + " host=" + uri.host
        )

        val flag = AppUtils2.isNeedCopyFilePath

        val path: String? = AppUtils2.getFilePath(context, uri)


        // The suffix stays empty when no path resolves. The holder itself goes to the coroutine.
        val nameSuffix = Ref.ObjectRef<String>()
        nameSuffix.element = ""
        path?.let { path ->
            // Suffix is the text after the last dot of the path
            val lastDot: String =
                path.split("\\.".toRegex()).toTypedArray().last()
            nameSuffix.element = lastDot
        }

        // The file work runs on viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = AddFileDataCoroutine(this@UserIssueViewModel, uri, nameSuffix))
    }

    companion object {
         val issueTypes = listOf("性能体验", "功能异常", "产品建议", "其他反馈")
    }
}
