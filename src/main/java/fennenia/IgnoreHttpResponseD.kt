/*
 * A do-nothing BaseHttpResponse callback, usable wherever a handler is required.
 */
package fennenia

import com.beltadex.lib_common.bean.BaseHttpResponse

object IgnoreHttpResponseD : (BaseHttpResponse) -> Unit {
    override fun invoke(it: BaseHttpResponse) {}
}
