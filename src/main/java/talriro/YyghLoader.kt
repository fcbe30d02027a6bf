package talriro

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 预约挂号: fetches the appointment page URL and opens it in the web page.
 */
class YyghLoader(
    private val viewModel: TalriRoViewModel,
    private val agencyId: String,
    private val branchNode: String,
    private val navController: NavHostController
) {
    suspend fun load() {
        // Raises the compose loading state, and lowers it once the request has answered.
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response = viewModel.talriRoRepository.getYYGHData(agencyId, branchNode)
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        // Navigation only follows a response with code "200".
        if (response.code == "200") {
            // A null or blank appointment URL opens no page.
            if (!response.data.isNullOrBlank()) {
                // The page is opened from a coroutine on the view model's scope, not from this suspend
                // call.
                viewModel.viewModelScope.launch {
                    val velneNixData = VelneNixData("预约挂号", url = response.data.toString())
                    RouteUtils.navTo(navController, "gxyb_dr_web_h5", velneNixData)
                }
            }
        }
    }
}
