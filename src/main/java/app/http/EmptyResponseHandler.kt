/*
 * No-op handler used as the default errorHandler in BaseRepository.request.
 */
package app.http

import com.beltadex.lib_common.bean.BaseHttpResponse

val EmptyResponseHandler: (BaseHttpResponse<*>) -> Unit  = {
}
