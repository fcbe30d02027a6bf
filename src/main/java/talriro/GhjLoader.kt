package talriro

import app.navigation.navigateWithData
import app.network.RepositoryProvider
import app.util.doPostViewModel
import app.viewmodel.launchUI
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import e4.w_2
import zm.c_2

/**
 * 挂号记录: fetches the record page URL and opens it in the web page.
 */
class GhjLoader(
    private val viewModel: TalriRoViewModel,
    private val agencyId: String,
    private val branchNode: String,
    private val callback: w_2
) {
    suspend fun load() {
        // Raises the compose loading state; the false event handed to doPostViewModel below is its
        // counterpart.
        c_2.c().g(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response = viewModel.talriRoRepository.request(
            apiCall = {
                RepositoryProvider.apiService.getRegisterRecord(agencyId, branchNode)

            },
            onNoData = GhjCallback
        )
        // Navigation only follows when doPostViewModel returns true for this response checked
        // against "200".
        if (doPostViewModel(c_2.c(), EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false), response, "200")) {
            // A null or blank record URL opens no page.
            if (!response.data.isNullOrBlank()) {
                // The page is opened from a coroutine started by launchUI, not from this suspend
                // call.
                viewModel.launchUI {
                    val velneNixData = VelneNixData("挂号记录", url = response.data.toString())
                    callback.navigateWithData("gxyb_dr_web_h5", velneNixData)
                }
            }
        }
    }
}
