/*
 * A no-op callback that takes a BaseHttpResponse and discards it.
 */
package app.dralatro.home

import com.beltadex.lib_common.bean.BaseHttpResponse

object BaseResponseSink : (BaseHttpResponse) -> Unit {
    override fun invoke(it: BaseHttpResponse) {}
}
