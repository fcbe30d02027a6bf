/*
 * A response callback that does nothing, for callers that must pass a handler.
 */
package fennenia

import com.beltadex.lib_common.bean.BaseHttpResponse

object IgnoreHttpResponseA : (BaseHttpResponse) -> Unit {
    override fun invoke(it: BaseHttpResponse) {}
}
