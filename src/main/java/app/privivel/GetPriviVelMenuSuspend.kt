/*
 * Fetches the menu from ApiHolder.apiService and returns that same response after setting each
 * entry's iconUrl to the response's imgUrl followed by the entry's icon.
 */
package app.privivel

import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse

suspend fun getPriviVelMenuSuspend(): BaseHttpResponse<PriviVelMenuData?> {
    val response = ApiHolder.apiService.getPriviVelMenu() as BaseHttpResponse<PriviVelMenuData?>
    for (menuBean in response.data?.menuList.orEmpty()) {
        menuBean.iconUrl = """${response.data?.imgUrl}${menuBean.icon}"""
    }
    return response
}
