/*
 * Response callback that accepts any BaseHttpResponse and does nothing with it.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse

object IgnoreResponseHandler : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {

    }
}
