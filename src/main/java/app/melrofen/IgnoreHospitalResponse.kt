/*
 * Takes any response and returns immediately, with no side effects.
 */
package app.melrofen

import com.beltadex.lib_common.bean.BaseHttpResponse

/**
 * 医院数据请求的错误回调，不做处理
 */
class IgnoreHospitalResponse : (BaseHttpResponse<*>) -> Unit {
    override fun invoke(it: BaseHttpResponse<*>) {}
}
