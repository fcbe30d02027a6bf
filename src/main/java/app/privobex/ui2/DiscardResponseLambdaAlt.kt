/*
 * Handler for an HTTP response that ignores the response it receives.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object DiscardResponseLambdaAlt : (BaseHttpResponse<*>) -> Unit {

    override fun invoke(response: BaseHttpResponse<*>) {

    }
}
