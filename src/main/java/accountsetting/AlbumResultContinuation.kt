/*
 * Handles the result returned from the image picker. When the returned intent carries a URI, its
 * path is logged and compressAvatar runs through the view model's launchIO with a timeout of
 * 35000. A missing intent or URI ends the call without any work or message.
 */
package accountsetting

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

import logging.LogUtil
import viewmodel.launchIO

internal suspend fun handleAlbumResult(
    activityResult: ActivityResult,
    viewModel: AccountSettingViewModel,
    activity: ComponentActivity,
) {
    if (activityResult.data?.data != null) {
        val uri = activityResult.data?.data
        LogUtil.d("comoressUriPath=" + uri?.path + " ")
        if (uri != null) {
            // Compression runs in its own job, so this suspend function returns right after
            // starting it.
            viewModel.launchIO(timeout = 35000) {
                compressAvatar(
                    uri,
                    activity,
                    viewModel
                )
            }
        }
    }
}
