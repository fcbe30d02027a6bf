/*
 * Fetches the user's menus and copies the response-level imgUrl into each menu item's imgBasePath
 * before returning the response.
 */
package app.privobex.screens

import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MineMoreMenuBean

internal suspend fun getMineMoreMenuData(): BaseHttpResponse<*> {
    val response = ApiHolder.apiService.getUseMenus()
    // The cast throws if data is some other type, while null data simply skips the loop.
    val data = response.data as MineMoreMenuBean?
    data?.menuList?.forEach { item: AreaMenuBean2 ->
        // A missing image URL comes through as the text "null"
        val raw = ((response.data as MineMoreMenuBean?)?.imgUrl).toString()
        // For example, a null imgUrl gives raw "null" and so an empty path, while an imgUrl of
        // "img/" is copied unchanged.
        item.imgBasePath = if (raw == "null" || raw == "NULL") "" else raw
    }
    return response
}
