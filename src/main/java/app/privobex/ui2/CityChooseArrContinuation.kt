/*
 * Fetches the area tree from the API and copies the response's image base URL onto each nested
 * area child and grandchild before returning the same response object.
 */
package app.privobex.ui2

import app.network.RepositoryProvider
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.AreaBean2

suspend fun CityChooseArrContinuation(): BaseHttpResponse<AreaBean2> {
    val response = RepositoryProvider.apiService.getAreas()
    response.data?.areaCityList?.forEach { areaCityItem ->
        areaCityItem.areaMenuList?.forEach { areaMenuItem ->
            areaMenuItem.children?.forEach { areaChild ->
                val imgUrl = response.data?.imgUrl.toString()
                // toString on a null imgUrl yields the text "null", so that text, or "NULL",
                // becomes an empty base path instead.
                areaChild.imgBasePath = if (imgUrl == "null" || imgUrl == "NULL") "" else imgUrl
                areaChild.children?.forEach { area ->
                    val areaImgUrl = response.data?.imgUrl.toString()
                    area.imgBasePath = if (areaImgUrl == "null" || areaImgUrl == "NULL") "" else areaImgUrl
                }
            }
        }
    }
    return response
}
