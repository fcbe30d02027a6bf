/*
 * Login data access that updates a saved fingerprint login record through the database's
 * fingerprint DAO. Building the repository needs App2.instance to be non-null, or the !! throws.
 */
package app.login

import app.dao.FingerprintDao
import app.init.App2
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.MyDataBase
import app.http.BaseRepository

class LoginRepository : BaseRepository() {

    // DAO for the saved fingerprint logins
    val dao: FingerprintDao = MyDataBase.getInstance(App2.instance!!).secondDao()

    /**
     * Suspends until the DAO update returns.
     */
    suspend fun updateUser(fingerprint: LoginUserFingerprint) {
        dao.update(fingerprint)
    }
}
