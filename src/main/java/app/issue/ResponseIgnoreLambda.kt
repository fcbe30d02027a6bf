/*
 * Response callback that discards any BaseHttpResponse it receives and does nothing.
 */
package app.issue

import com.beltadex.lib_common.bean.BaseHttpResponse

object ResponseIgnoreLambda : Function1<BaseHttpResponse, Unit> {
    override fun invoke(it: BaseHttpResponse) = Unit
}
