/*
 * Response callback that accepts any BaseHttpResponse and discards it without reading it.
 */
package app.login

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object ResponseIgnorer : kotlin.jvm.functions.Function1<BaseHttpResponse<*>, Unit> {
    override fun invoke(response: BaseHttpResponse<*>) {}
}
