/*
 * Accepts a response of any payload type and returns without reading it.
 */
package app.melrofen

import com.beltadex.lib_common.bean.BaseHttpResponse

class IgnoreH5Response : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {}
}
