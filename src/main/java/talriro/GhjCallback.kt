/*
 * Holds a callback for String responses that ignores each response.
 */
package talriro

import com.beltadex.lib_common.bean.BaseHttpResponse

val GhjCallback = object : (BaseHttpResponse<String>) -> Unit {
    override fun invoke(response: BaseHttpResponse<String>) {
        // no-op
    }
}
