/*
 * Calls the repository's querySZYXH5 with the given mobile, idCard and userName, posting
 * COMPOSE_LOAD_STATE true before and false after. On code "200" it either toasts or navigates to
 * the gxyb_szyx_web_h5 route with the returned URL. Any other code ends with no further action.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class QuerySzyxH5Action(
    private val navController: NavHostController,
    private val viewModel: GxybMainViewModel,
    private val mobile: String,
    private val idCard: String,
    private val userName: String
) {
    suspend operator fun invoke() {
        // Loading state turns on before the request and off once it has answered.
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        val response = viewModel.repository.querySZYXH5(
            mobile = mobile,
            idCard = idCard,
            userName = userName
        )
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
        // The code is compared as a string, so "200" matches but "200 " or a numeric field would
        // not.
        if (response.code == "200")
        {
            // Launched in viewModelScope, so this branch is tied to the view model's lifetime
            // rather than the caller's coroutine.
            viewModel.viewModelScope.launch {
                // A whitespace-only data such as " " counts as missing. The toast then shows msg
                // and data joined by " | ", with a null shown as "null".
                if (response.data.isNullOrBlank()) {
                    CommonUtils.sendToast("${response.msg} | ${response.data}")
                } else {
                    // The elvis only narrows data to a non-null String for VelneNixData.
                    val bodyUrl = response.data ?: return@launch
                    val velneNixData = VelneNixData("", url = bodyUrl)
                    RouteUtils.navTo(navController, "gxyb_szyx_web_h5", velneNixData)
                }
            }
        }
    }
}
