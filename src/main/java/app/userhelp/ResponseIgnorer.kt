package app.userhelp

import com.beltadex.lib_common.bean.BaseHttpResponse

// Response callback that does nothing
object ResponseIgnorer : (BaseHttpResponse<ArrayList<UserHelpData>>) -> Unit {
    /**
     * Empty body, so the response passed here is dropped.
     */
    override fun invoke(data: BaseHttpResponse<ArrayList<UserHelpData>>) {
    }
}
