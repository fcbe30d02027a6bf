package app.issue

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.viewModel.compressPic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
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
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        // Compression runs on the IO dispatcher; pictures are compressed to about 1024 KB.
        val fileMap = withContext(Dispatchers.IO) {
            compressPic(ArrayList(files.map { CommitFileInsideBean(it.uri!!, suffixName = it.suffixName) }), context)
        }
        // The repository sends type, content and contact, with the same source "2" every time.
        val response = viewModel.repository.commitIssue(type, content, contact, fileMap)
        // Only the exact string "200" counts as success.
        if (response.code == "200") {
            // commitResult is set to true only on success, in a coroutine launched on
            // viewModelScope.
            viewModel.viewModelScope.launch { SetLoadingCoroutine(viewModel)() }
        }
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }

    private class SetLoadingCoroutine(
        private val viewModel: UserIssueViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.commitResult.value = true
        }
    }
}
