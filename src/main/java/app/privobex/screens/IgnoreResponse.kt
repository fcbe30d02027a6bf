/*
 * Response callback that accepts any BaseHttpResponse and discards it without acting on it.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object IgnoreResponse : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(response: BaseHttpResponse<*>) {
    }
}
