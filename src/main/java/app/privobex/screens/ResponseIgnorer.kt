/*
 * Response callback that discards its argument; invoke has an empty body.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse

object ResponseIgnorer : Function1<BaseHttpResponse<*>, Unit> {
    override fun invoke(p1: BaseHttpResponse<*>) {

    }
}
