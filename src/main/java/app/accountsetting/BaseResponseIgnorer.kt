/*
 * Supplies a response handler that accepts any BaseHttpResponse and does nothing with it.
 */
package app.accountsetting

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * 忽略请求返回结果
 */
object BaseResponseIgnorer : (BaseHttpResponse) -> Unit {
    override fun invoke(it: BaseHttpResponse) {
    }
}
