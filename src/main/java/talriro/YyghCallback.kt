/*
 * Holds a callback for String responses whose invoke ignores its argument.
 */
package talriro

import com.beltadex.lib_common.bean.BaseHttpResponse

val YyghCallback = object : (BaseHttpResponse<String>) -> Unit {
    override fun invoke(response: BaseHttpResponse<String>) {
        // no-op
    }
}
