package app.issue

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import http.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import util.compressFiles
import java.util.HashMap

internal class CommitIssueCoroutine(
    private val context: Context,
    private val files: List<UserIssueFile>,
    private val viewModel: UserIssueViewModel,
    private val type: String,
    private val content: String,
    private val contact: String
) {
    /**
     * The loading-on event comes before compression, and loading-off is posted whatever the
     * response code.
     */
    suspend operator fun invoke() {
        val this_ = viewModel
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // Compression runs on the IO dispatcher; 1024 is passed unchanged to compressFiles.
        val fileMap = withContext(Dispatchers.IO) { compressFiles(1024, context, files) }
        val params = HashMap<String, String>()
        params["type"] = type
        params["content"] = content
        params["contact"] = contact
        // The same "2" is sent with every submission.
        params["source"] = "2"
        val response = this_.repository.request({ commitIssue(params, fileMap) }, { })
        // Only the exact string "200" counts as success.
        if (response.code == "200") {
            // isUploading is set to true only on success, in a coroutine launched on
            // viewModelScope.
            this_.viewModelScope.launch { SetLoadingCoroutine(this_)() }
        }
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }

    private class SetLoadingCoroutine(
        private val viewModel: UserIssueViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.isUploading.value = true
        }
    }
}
