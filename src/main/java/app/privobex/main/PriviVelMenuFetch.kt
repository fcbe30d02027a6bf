/*
 * Fetches the large-print menus and fills each entry's iconUrl before returning the response.
 */
package app.privobex.main

import app.network.RepositoryProvider
import com.beltadex.lib_common.bean.BaseHttpResponse

suspend fun PriviVelMenuFetch(): BaseHttpResponse {
    val response = RepositoryProvider.api.getLargePrintVersion()

    (response.data as PriviVelMenuData?)?.menuList?.forEach {
       // Plain concatenation with no separator added: base "img/" plus icon "a.png" gives
       // "img/a.png".
       it.iconUrl= (response.data as PriviVelMenuData?)?.imgUrl + it.icon
    }
    return response
  
}
