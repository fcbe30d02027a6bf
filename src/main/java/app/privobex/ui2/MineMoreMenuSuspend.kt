/*
 * Fetches the user menu and gives every menu item the response's image base path, with a null path
 * mapped to an empty string.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse
import app.network.RepositoryProvider

suspend fun mineMoreMenuSuspend(): BaseHttpResponse<*> {
    val menu = RepositoryProvider.apiService.getUseMenu()
    menu.data?.menuList?.forEach {
        it.setImgBasePath(menu.data?.imgUrl.toString().let { it2 ->if(it2 in listOf("null","NULL")) "" else it2 })
    }
    return menu
}
