/*
 * A response callback that does nothing with the BaseHttpResponse it receives.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse

object EmptyResponseHandler : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(p1: BaseHttpResponse<*>) {
    }
}
