/*
 * Fetches the special data and fills in each bean's complete icon and home icon by putting the
 * response's imgUrl in front of them. The same response is then returned.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.PelbeVikData
import app.network.RepositoryProvider

suspend fun zqListIcons():
  BaseHttpResponse<PelbeVikData> {
    val repository = RepositoryProvider.apiService
    val response = repository.getSpecialData()
    // A null data or list leaves the response untouched; for example, imgUrl "img/" and icon
    // "a.png" give "img/a.png".
    response.data?.let { data ->
        // 需要更新完整路径
        data.pelbeVikBeanList?.forEach { bean ->
            bean.complete_icon = data.imgUrl + bean.icon
            bean.complete_homeIcon = data.imgUrl + bean.homeIcon
        }
    }
    return response
}
