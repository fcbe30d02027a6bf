/*
 * Requests payment H5 data for a location and stores the returned string in the view model's
 * dzpzState. Loading is signalled through COMPOSE_LOAD_STATE events on the default EventBus: true
 * before the request and false after it.
 */
package dzpz

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import app.viewmodel.launchUI
import app.support.ResponseChecks
import org.greenrobot.eventbus.EventBus
import app.log.AppLogger

/**
 * Copies the response's data into the view model's dzpzState when run.
 */
private class PayResultSetter(
    private val viewModel: DzpzMainViewModel,
    private val response: BaseHttpResponse<String>
) {
    fun run() {
        viewModel.dzpzState.value = response.data
    }
}

internal class QueryPayH5Continuation(
    private val longitude: String,
    private val latitude: String,
    private val viewModel: DzpzMainViewModel,
    private val payParam: String,
    private val bizType: String
) {
    suspend operator fun invoke() {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, true))
        AppLogger.log("经度:$longitude 纬度:$latitude")
        // Longitude comes first, so longitude "108.3" and latitude "22.8" give "108.3,22.8".
        val location = "$longitude,$latitude"
        val baseHttpResponse: BaseHttpResponse<String> = viewModel.repository.request(
            DzpzPayH5Coroutine(location, bizType),
            DzpzResponseIgnoreThree
        )
        // The data is published only when ResponseChecks.check accepts the response against code
        // "200". The check is also handed a load-off event.
        if (ResponseChecks.check(
                EventBus.getDefault(),
                EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false),
                baseHttpResponse,
                "200"
            )
        ) {
            launchUI(viewModel) { PayResultSetter(viewModel, baseHttpResponse).run() }
        }
        // This event is posted on every path that returns normally, so loading is switched off
        // even after a failed check. It is not posted if the request throws.
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.COMPOSE_LOAD_STATE, false))
    }
}
