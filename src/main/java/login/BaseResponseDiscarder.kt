/*
 * Response callback that accepts any response and discards it without action.
 */
package login

import com.beltadex.lib_common.bean.BaseHttpResponse

object BaseResponseDiscarder : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(p1: BaseHttpResponse<*>) {
    }
}
