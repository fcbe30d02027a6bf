/*
 * Uploads a chosen image as the user's new avatar. It posts loading-on, takes an extension from
 * the URI's local path, compresses the image on the IO dispatcher and sends it through the
 * repository. On a "200" code it updates and saves the login user, then launches
 * ResetAvatarStateUpdateCoroutine to publish the new avatar. Loading-off is posted after the
 * response, whatever its code.
 */
package accountsetting

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.BitmapUtil
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ResetAvatarCoroutine(
    // Represents the selected image URI
    private val uri: Uri,
    private val context: Context,
    private val viewModel: AccountSettingViewModel
) {
    /**
     * Must be called from a coroutine; only the compression step switches to Dispatchers.IO, and
     * the rest runs on the caller's dispatcher.
     */
    suspend fun invokeSuspend() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val authority = uri.authority
        val scheme = uri.scheme
        val host = uri.host
        // The logged URI parts are for diagnosis only and do not change the upload.
        LogUtil.Logi("authority=$authority  scheme=$scheme host=$host")
        var ext = ""
        val file = CommonUtils.uriToFilePath(uri, context)
        if (file != null) {
            // The extension is the text after the last dot of the file name, e.g. "photo.jpg" gives
            // "jpg"; it stays empty when the name has no dot or no local path resolves.
            ext = file.substringAfterLast('/').substringAfterLast('.', "")
        }
        val mFiles = mutableListOf<UserIssueFile>()
        mFiles.add(UserIssueFile(uri, ext))
        val filesParams = withContext(Dispatchers.IO) {
            BitmapUtil.compressPic(context, mFiles, 2048)
        }
        val response: BaseHttpResponse<String> =
            viewModel.repository.resetAvatar(filesParams)
        if (response.code == "200") {
            EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, "头像修改成功"))
            ConstantManager.loginUser?.apply {
                this.avatar = response.data
            }
            // The user is saved as JSON under "lastUserInfo" in the default MMKV store, so the new
            // avatar outlives the process.
            MMKV.defaultMMKV().encode("lastUserInfo", Gson().toJson(ConstantManager.loginUser!!))

            // The state update runs as its own job in viewModelScope, so loading-off is posted
            // without waiting for it.
            viewModel.viewModelScope.launch {
                ResetAvatarStateUpdateCoroutine(viewModel, response).invokeSuspend()
            }
        }
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }
}
