/*
 * Fetches the hospital list for a province, city, district and name filter. It then copies the
 * response's shared imgUrl onto every hospital in the list, so each item carries its own image
 * base URL.
 */
package app.melrofen

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.SzyxHospitalBean
import app.network.RepositoryProvider

/**
 * 医院数据请求接口，并为每家医院设置图片地址
 */
class HospitalDataLambda(
    private val provinceId: String,
    private val cityId: String,
    private val districtId: String,
    private val name: String
) : suspend () -> BaseHttpResponse<SzyxHospitalBean> {
    override suspend fun invoke(): BaseHttpResponse<SzyxHospitalBean> {
        val hospitalResponse = RepositoryProvider.api.getDigitalHospitalList(
        provinceId,
        cityId,
        districtId,
        name
        )
        hospitalResponse.apply {
            data?.let { szyxHospitalBean ->
                szyxHospitalBean.hospitalList?.forEach {
                    // If data or hospitalList is null, this loop is skipped and the response comes
                    // back as received; imgUrl may itself be null.
                    it.imgBaseUrl = data?.imgUrl
                }
            }
        }
        // The same response object is returned, after being changed in place.
        return hospitalResponse
    }
}
