/*
 * A second no-op callback of the same function type, ignoring every response it receives.
 */
package app.elromex

import com.beltadex.lib_common.bean.BaseHttpResponse

object DiscardHttpResponse : (BaseHttpResponse) -> Unit {
    override fun invoke(response: BaseHttpResponse) {
    }
}
