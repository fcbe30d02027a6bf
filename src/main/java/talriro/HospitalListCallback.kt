/*
 * Gives a handler for hospital-list responses whose body does nothing.
 */
package talriro

import com.beltadex.lib_common.bean.BaseHttpResponse

val HospitalListCallback: (BaseHttpResponse<ArrayList<HospitalBean>>) -> Unit = {
    // 可以在这里添加特殊错误处理
}
