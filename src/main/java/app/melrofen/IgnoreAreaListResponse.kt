/*
 * A response callback that accepts any payload type and discards it.
 */
package app.melrofen

import com.beltadex.lib_common.bean.BaseHttpResponse

class IgnoreAreaListResponse : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {}
}
