/*
 * Response callback that accepts any HTTP response and does nothing with it.
 */
package app.login

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object DiscardHttpResponse : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {
    }
}
