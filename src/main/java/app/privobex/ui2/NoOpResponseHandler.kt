package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * No-op handler for successful responses whose result isn't needed.
 */
val NoOpResponseHandler: (BaseHttpResponse<*>) -> Unit = { _ -> }
