/*
 * Shared callback that accepts any BaseHttpResponse and does nothing with it.
 */
package app.notice

import com.beltadex.lib_common.bean.BaseHttpResponse

object ResponseIgnoreLambda : (BaseHttpResponse<*>) -> Unit {

    override fun invoke(p1: BaseHttpResponse<*>) {
    }

}
