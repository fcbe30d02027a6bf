/*
 * A shared response handler that ignores the response it receives.
 */
package fennenia

import com.beltadex.lib_common.bean.BaseHttpResponse

object ResponseIgnoringLambda : (BaseHttpResponse<*>)->Unit{
    override fun invoke(response: BaseHttpResponse<*>) {

    }
}
