/*
 * Fetches the special data and, if the payload holds a bean list, sets each bean's complete icon
 * URLs to imgUrl followed by icon or homeIcon, then returns the same response with those beans
 * changed in place.
 */
package app.pelbevik.ui

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.PelbeVikData
import app.network.RepositoryProvider

suspend fun fetchPelbeVikList(): BaseHttpResponse<*> {
    val response = RepositoryProvider.apiService.getSpecialData()
    // Throws ClassCastException if the payload is not PelbeVikData.
    val data = response.data as PelbeVikData?
    data?.pelbeVikBeanList?.forEach {
        it.complete_icon = data.imgUrl + it.icon
        it.complete_homeIcon = data.imgUrl + it.homeIcon
    }
    return response
}
