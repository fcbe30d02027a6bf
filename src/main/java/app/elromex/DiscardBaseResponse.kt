/*
 * Provides a response callback that accepts a BaseHttpResponse and does nothing with it.
 */
package app.elromex

import com.beltadex.lib_common.bean.BaseHttpResponse

object DiscardBaseResponse : (BaseHttpResponse) -> Unit {
    override fun invoke(response: BaseHttpResponse) {
    }
}
