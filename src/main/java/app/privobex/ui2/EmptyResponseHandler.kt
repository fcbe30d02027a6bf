/*
 * A response callback that accepts any BaseHttpResponse and ignores it.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse

object EmptyResponseHandler : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(value: BaseHttpResponse<*>) {}
}
