/*
 * Callback that receives a BaseHttpResponse and ignores it entirely.
 */
package app.elromex

import com.beltadex.lib_common.bean.BaseHttpResponse

object DzpzIgnoreResponseThird: Function1<BaseHttpResponse, Unit> {
    override fun invoke(response: BaseHttpResponse) {
    }
}
