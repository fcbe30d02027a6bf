/*
 * Singleton callback for a BaseHttpResponse whose invoke has no effect at all.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse
import kotlin.jvm.internal.Lambda

object HttpResponseIgnoreLambda : Lambda<Unit>(1), Function1<BaseHttpResponse<*>, Unit>
{
    override fun invoke(resp: BaseHttpResponse<*>)
    {
    }
}
