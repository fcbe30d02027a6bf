/*
 * Uploads a new avatar: it resolves the Uri's real path to get its extension, compresses the image
 * through FileCompressCoroutine on the IO dispatcher into request parameters, and sends them via
 * the repository's request with RequestBlock and AvatarUploadCallback. On a "200" code it updates
 * the current user's avatar, saves the user as JSON in MMKV and sets avatarState.
 * COMPOSE_LOAD_STATE events with true and false bracket the work.
 */
package app.accountsetting

import a2.o_2
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import androidx.lifecycle.viewModelScope
import app.util2.FileCompressCoroutine
import app.util2.UserSession
import app.util2.getRealPathFromUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uh.c_2

/**
 * 处理头像压缩与上传逻辑。
 */
internal class ResetAvatarCoroutine(
    private val uri: Uri,
    private val context: Context,
    private val model: AccountSettingViewModel,
) {

    suspend fun invokeSuspend() {
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        o_2.c("authority=${this.uri.authority} " + " scheme=${this.uri.scheme}" + " host=${this.uri.host}")
        val realPath = getRealPathFromUri(this.context, this.uri)
        // fileName holds the text after the last dot: /sdcard/DCIM/a.b.jpg gives jpg, a path with
        // no dot gives the whole path, and an unresolved path gives an empty string.
        val fileName = if (realPath != null) {
            realPath.split(Regex("\\.")).last()
        } else {
            ""
        }
        val fileInfo = UserIssueFile(this.uri, fileName)
        val issueFiles = arrayListOf(fileInfo)
        // The result is cast to HashMap, so any other type throws ClassCastException.
        val requestParams = withContext(
            Dispatchers.IO,
            FileCompressCoroutine(2048, this@ResetAvatarCoroutine.context, issueFiles),
        ) as HashMap<String, Any>
        val result = this.model.repository.request(
            RequestBlock(requestParams),
            AvatarUploadCallback,
        ) as BaseHttpResponse<String>
        // code is compared as a string; any other value skips every update and goes straight to
        // the closing load-state event.
        if (result.code == "200") {
            c_2.c().g(EventBusPostData(EventBusEnum.SEND_TOAST, "头像修改成功"))
            UserSession.currentUser?.avatar = result.data

            MMKV.defaultMMKV().encode("lastUserInfo", Gson().toJson(UserSession.currentUser!!))
            // avatarState is set on viewModelScope, whose default dispatcher is Main, because this
            // method itself runs from launchIO.
            this@ResetAvatarCoroutine.model.viewModelScope.launch {
                this@ResetAvatarCoroutine.model.avatarState.value = result.data
            }

        }
        // Reached only if nothing above throws; it mirrors the true load state sent at the start.
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }

}
