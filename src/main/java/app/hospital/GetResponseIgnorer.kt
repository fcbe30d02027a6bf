/*
 * No-op response callback that AreaListViewModelLoader passes to repository.request.
 */
package app.hospital

import com.beltadex.lib_common.bean.BaseHttpResponse

object GetResponseIgnorer : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(response: BaseHttpResponse<*>) {
        // 实际上什么都不需要干
    }
}
