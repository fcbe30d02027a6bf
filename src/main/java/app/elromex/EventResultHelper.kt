package app.elromex

import com.beltadex.lib_common.bean.BaseHttpResponse
import org.greenrobot.eventbus.EventBus

/**
 * Ends a request: posts the given event (the loading-off event) and tells whether the response
 * carries the expected code. The repository has already toasted any other code.
 */
object EventResultHelper {
    fun checkResponse(bus: EventBus, event: Any, response: BaseHttpResponse<*>, code: String): Boolean {
        bus.post(event)
        return response.code == code
    }
}
