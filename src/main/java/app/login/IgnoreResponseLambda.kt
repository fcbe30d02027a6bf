/*
 * Response handler that accepts any BaseHttpResponse and does nothing with it.
 */
package app.login

import com.beltadex.lib_common.bean.BaseHttpResponse

private object IgnoreResponseLambda : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(response: BaseHttpResponse<*>) {
    }
}
