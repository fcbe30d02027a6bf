package login

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Used as the response callback for request when the caller inspects the returned response
 * instead.
 */
object IgnoreResponse : Function1<BaseHttpResponse<Any?>, Unit> {
    override fun invoke(resp: BaseHttpResponse<Any?>) {
        // Nothing to do here; the caller checks the returned response itself.
    }
}
