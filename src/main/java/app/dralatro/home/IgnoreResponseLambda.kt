/*
 * Accepts a BaseHttpResponse with any type argument and discards it.
 */
package app.dralatro.home

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * 忽略响应数据的Lambda
 */
object IgnoreResponseLambda : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {
        // 忽略响应数据
    }
}
