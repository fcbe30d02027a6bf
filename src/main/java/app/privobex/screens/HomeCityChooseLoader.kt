/*
 * Fetches home page area data and writes the image base path onto the policy, common, query and
 * handle menus of each area. It then returns the same response, so callers receive the mutated
 * beans.
 */
package app.privobex.screens

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.HomeAreaBean
import com.wy.gxyibaoapplication.bean.HomeAreaCityBean
import com.wy.gxyibaoapplication.bean.HomeAreaMenuBean
import com.wy.gxyibaoapplication.bean.TypeMenus
import app.network.ApiHolder

/**
 * 首页区划数据加载：请求后为各类菜单补上图片根路径，并返回原响应。
 *
 * 说明：[BaseHttpResponse] 的 `data` 需要强转为 [HomeAreaBean] 后再访问成员。
 */
suspend fun loadHomeCityChooseArr(): BaseHttpResponse<*> {
    val body = ApiHolder.service.getHomeData()
    val homeAreaBean = body.data as HomeAreaBean?

    val apiBase = homeAreaBean?.imgUrl.toString()
    // A null imgUrl or null bean stringifies to "null", which becomes an empty base path instead
    // of a literal prefix.
    val basePath = if (apiBase == "null" || apiBase == "NULL") "" else apiBase

    homeAreaBean?.areaCityList?.forEach { area: HomeAreaCityBean ->
        val menus: TypeMenus? = area.typeMenus
        // Areas without typeMenus are skipped, and each null menu list is skipped on its own.
        if (menus != null) {
            menus.policyMenus?.forEach { menu: HomeAreaMenuBean -> menu.imgBasePath = basePath }
            menus.commonMenus?.forEach { menu: HomeAreaMenuBean -> menu.imgBasePath = basePath }
            menus.queryMenus?.forEach { menu: HomeAreaMenuBean -> menu.imgBasePath = basePath }
            menus.handleMenus?.forEach { menu: HomeAreaMenuBean -> menu.imgBasePath = basePath }
        }
    }
    return body
}
