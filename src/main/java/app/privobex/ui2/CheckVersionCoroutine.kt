package app.privobex.ui2

import app.response.checkResponse
import app.util2.AppUtils2
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus

/**
 * Checks the server for a newer version. Only when one exists is it stored in cityPickerState and
 * the download dialog requested; otherwise cityPickerState is cleared.
 */
internal class CheckVersionCoroutine(
    private val showLoading: Boolean,
    private val viewModel: GxybMainViewModel,
    private val showToastIfLatest: Boolean,
    private val currentVersion: String
) {

    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, showLoading))

        val response = viewModel.repository.request(GetVersionBlock(null))
        // Returns without touching cityPickerState when checkResponse rejects the response against
        // code "200".
        if (!EventBus.getDefault()
                .checkResponse(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), response, "200")
        ) {
            return
        }

        val versionInfo = response.data
        // A successful response without data counts as already up to date.
        if (versionInfo == null) {
            if (showToastIfLatest) {
                AppUtils2.showToast("已是最新版本")
            }
            viewModel.cityPickerState.value = null
            return
        }

        val info = response.data as VersionInfo? ?: return

        val version = info.version
        if (version == null || version.isBlank()) {
            return
        }

        // Below the minimum supported version the update becomes mandatory
        val minVersion = info.minVersion
        // Versions are compared part by part numerically, so "1.10.0" sorts after "1.9.0". A
        // blank or missing minVersion never forces the update.
        if (!(minVersion == null || minVersion.isBlank()) && CommonUtils.compareVersionName(
                currentVersion, minVersion
            ) < 0
        ) {
            info.setNecessary("1")
        }

        // Equal or higher counts as latest, under the same part-by-part comparison. Any
        // necessary flag set above is then dropped along with the info.
        if (CommonUtils.compareVersionName(currentVersion, version) >= 0) {
            if (showToastIfLatest) {
                AppUtils2.showToast("已是最新版本")
            }
            viewModel.cityPickerState.value = null
            return
        }

        viewModel.cityPickerState.value = info
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SHOW_APP_DOWNLOAD_DIALOG, ""))
    }

}
