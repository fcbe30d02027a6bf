/*
 * Gives the password pages access to the app database's fingerprint DAO.
 */
package app.findpassword

import app.http.BaseRepository
import app.init.App2
import com.wy.gxyibaoapplication.db.MyDataBase

// 仓库类
class FindPswRepository : BaseRepository() {
    /**
     * Resolved at construction; App2.instance!! throws if the application instance is still null.
     */
    val fingerprintDao = MyDataBase.getInstance(App2.instance!!).secondDao()
}
