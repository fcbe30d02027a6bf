/*
 * A response callback that accepts any BaseHttpResponse and does nothing with it.
 */
package app.register

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object HttpResponseIgnorer : (BaseHttpResponse) -> Unit {
    override fun invoke(response: BaseHttpResponse) = Unit
}
