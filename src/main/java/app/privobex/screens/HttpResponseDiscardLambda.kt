/*
 * Singleton response callback that accepts any BaseHttpResponse and does nothing with it.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Lambda

object HttpResponseDiscardLambda : Lambda<Unit>(1), Function1<BaseHttpResponse<*>, Unit>
{
    override fun invoke(resp: BaseHttpResponse<*>)
    {

    }
}
