/*
 * Same as DiscardHttpResponseLambda: it takes a bodiless response and does nothing.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse

object DiscardHttpResponseLambdaAlt : Function1<BaseHttpResponse<Void?>, Unit> {
    override fun invoke(response: BaseHttpResponse<Void?>) {
    }
}
