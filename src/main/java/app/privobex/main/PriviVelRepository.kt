/*
 * Repository whose call runs PriviVelMenuFetch through the base request helper.
 */
package app.privobex.main

import app.network2.BaseRepository

class PriviVelRepository : BaseRepository(){

    //大字版首页
    suspend fun getPriviVelMenu() = request({ PriviVelMenuFetch() })
}
