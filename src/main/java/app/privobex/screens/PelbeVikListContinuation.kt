/*
 * Fetches the special-zone data and, when it is present, prefixes each bean's icon and homeIcon
 * with the shared imgUrl, storing the results in complete_icon and complete_homeIcon before
 * returning the response.
 */
package app.privobex.screens

import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.bean.PelbeVikData

internal suspend fun getPelbeVikListData(): BaseHttpResponse<*> {
    val response = ApiHolder.apiService.getSpecialZoneData()
    val data = response.data as PelbeVikData?
    if (data != null) {
        data.pelbeVikBeanList?.forEach { pelbeVikBean: PelbeVikBean ->
            pelbeVikBean.complete_icon = data.imgUrl + pelbeVikBean.icon
            pelbeVikBean.complete_homeIcon = data.imgUrl + pelbeVikBean.homeIcon
        }
    }
    return response
}
