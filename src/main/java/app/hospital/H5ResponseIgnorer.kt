package app.hospital

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Does nothing. The H5 loader checks the response through EventResultHelper.
 */
object H5ResponseIgnorer : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(response: BaseHttpResponse<*>) {
        // 实际上什么都不需要干
    }
}
