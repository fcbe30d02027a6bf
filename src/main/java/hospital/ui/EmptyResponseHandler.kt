/*
 * A response callback that ignores every HTTP response passed to it.
 */
package hospital.ui

import com.beltadex.lib_common.bean.BaseHttpResponse

object EmptyResponseHandler : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(response: BaseHttpResponse<*>) {
        // 空实现
    }
}
