/*
 * Account-setting repository that, when constructed, fetches secondDao from the MyDataBase
 * instance for App2.instance and exposes it as userDao.
 */
package app.accountsetting

import app.dao.FingerprintDao
import app.http.BaseRepository
import app.init.App2
import com.wy.gxyibaoapplication.db.MyDataBase

internal class AccountSettingRepository : BaseRepository() {

    val userDao: FingerprintDao

    init {
        val appContext =
            MyDataBase.getInstance(App2.instance!!).secondDao()
        userDao = appContext
    }

}
