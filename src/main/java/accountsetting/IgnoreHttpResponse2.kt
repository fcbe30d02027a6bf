/*
 * Response callback that takes any wrapped HTTP result and discards it.
 */
package accountsetting

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object IgnoreHttpResponse2 : Function1<BaseHttpResponse<*>, Unit> {
    override fun invoke(it: BaseHttpResponse<*>) {
    }
}
