/*
 * Response callback that ignores its argument and behaves the same as DiscardHttpResponse.
 */
package app.login

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object IgnoreHttpResponse : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {
    }
}
