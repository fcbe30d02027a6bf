/*
 * Singleton response callback that accepts any BaseHttpResponse and does nothing with it.
 */
package app.hospital3

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * 忽略请求结果的回调。
 */
private object IgnoreResponse : (BaseHttpResponse) -> Unit {
    override fun invoke(response: BaseHttpResponse) {}
}
