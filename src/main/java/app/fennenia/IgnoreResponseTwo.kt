package app.fennenia

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Response callback that drops the BaseHttpResponse without inspecting it.
 */
object IgnoreResponseTwo : Function1<BaseHttpResponse, Unit> {
    override fun invoke(_data: BaseHttpResponse) { /* intentionally empty */ }
}
