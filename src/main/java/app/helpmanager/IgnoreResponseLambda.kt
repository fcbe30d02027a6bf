/*
 * A response callback that does nothing with the response it receives.
 */
package app.helpmanager

import com.beltadex.lib_common.bean.BaseHttpResponse

internal val IgnoreResponseLambda: (BaseHttpResponse<*>) -> Unit = {}
