package app.fennenia

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Takes any response and does nothing with it.
 */
private val IgnoreBaseHttpResponseSecond = { _: BaseHttpResponse -> }
