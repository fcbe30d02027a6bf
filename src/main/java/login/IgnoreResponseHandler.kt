/*
 * Response callback that accepts any BaseHttpResponse and does nothing.
 */
package login

import com.beltadex.lib_common.bean.BaseHttpResponse

object IgnoreResponseHandler : kotlin.jvm.functions.Function1<BaseHttpResponse<*>, Unit> {
    override fun invoke(it: BaseHttpResponse<*>) {
    }
}
