package app.fennenia

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * Response callback that drops the BaseHttpResponse without inspecting it.
 */
object IgnoreResponseThree : Function1<BaseHttpResponse, Unit> {
    override fun invoke(_data: BaseHttpResponse) { /* intentionally empty */ }
}
