/*
 * A shared response callback that accepts a response and ignores it.
 */
package app.register

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * 忽略响应的空实现 Lambda。
 */
object IgnoreResponseLambda : Function1<BaseHttpResponse, Unit> {
    override fun invoke(response: BaseHttpResponse) {}
}
