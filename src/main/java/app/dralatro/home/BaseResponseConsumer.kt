/*
 * A no-op callback that accepts a BaseHttpResponse and ignores it.
 */
package app.dralatro.home

import com.beltadex.lib_common.bean.BaseHttpResponse

object BaseResponseConsumer : (BaseHttpResponse) -> Unit {
    override fun invoke(it: BaseHttpResponse) {}
}
