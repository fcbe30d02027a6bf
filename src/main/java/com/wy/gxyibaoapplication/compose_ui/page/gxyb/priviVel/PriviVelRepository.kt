/*
 * Fetches the menu data through RetrofitManager's service inside request. It then builds each
 * menu's complete_iconUrl before returning the response.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject

class PriviVelRepository @Inject constructor(): BaseRepository() {

    suspend fun getPriviVelMenu(): BaseHttpResponse<PriviVelMenuData> {
        return request {
            val response = RetrofitManager.requestApiService.getPriviVelMenu()
            // A null data or menuList skips this loop.
            response.data?.menuList?.forEach {
                // For example, imgUrl "img/" and icon "a.png" give "img/a.png"; a null part is
                // written as the text "null".
                it.complete_iconUrl = "${response.data?.imgUrl}${it.icon}"
            }
            response
        }
    }

}
