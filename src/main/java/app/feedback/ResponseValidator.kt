/*
 * A single shared callback that accepts a response and does nothing with it.
 */
package app.feedback

import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Lambda

/**
 * 忽略响应结果的空回调
 */
object ResponseValidator :
    Lambda<Unit>(1),
    Function1<BaseHttpResponse, Unit> {
    override fun invoke(it: BaseHttpResponse) {
    }
}
