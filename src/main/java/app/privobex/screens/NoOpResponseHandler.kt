/*
 * Accepts a BaseHttpResponse and discards it without reading any field.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse

internal object NoOpResponseHandler {

    operator fun invoke(it: BaseHttpResponse<Any>) {}
}
