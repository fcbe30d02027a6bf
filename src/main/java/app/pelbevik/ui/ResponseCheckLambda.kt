package app.pelbevik.ui

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Singleton function over a BaseHttpResponse whose body is empty, so invoking it does nothing.
 */
object ResponseCheckLambda : (BaseHttpResponse<*>) -> Unit {

    override fun invoke(response: BaseHttpResponse<*>) {
    }
}
