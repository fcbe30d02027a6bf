/*
 * Fetches the area menu response and writes the image base path onto nested menus. It then returns
 * that same response object, so callers receive the mutated beans.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.AreaBean2
import com.wy.gxyibaoapplication.bean.AreaCityBean2
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import app.network.ApiHolder

/**
 * 区划数据加载：请求区划菜单后为各级子菜单补上图片根路径，并返回原响应。
 *
 * 说明：[BaseHttpResponse] 的 `data` 需要强转为 [AreaBean2] 后再访问成员。
 */
suspend fun loadCityChooseArr(): BaseHttpResponse<*> {
    val body = ApiHolder.service.getAreas()
    val areaBean2 = body.data as AreaBean2?
    val apiBase = areaBean2?.imgUrl.toString()
    // Calling toString on a null imgUrl or a null bean gives the text "null", which is mapped to
    // an empty base path.
    val basePath = if (apiBase == "null" || apiBase == "NULL") "" else apiBase
    // Only the second and third menu levels get the path; the top-level areaMenuList entries are
    // left unchanged.
    areaBean2?.areaCityList?.forEach { area: AreaCityBean2 ->
        area.areaMenuList?.forEach { t: AreaMenuBean2 ->
            t.children?.forEach { r: AreaMenuBean2 ->
                r.imgBasePath = basePath
                r.children?.forEach { r2: AreaMenuBean2 ->
                    r2.imgBasePath = basePath
                }
            }
        }
    }
    return body
}
