/*
 * Exposes the record DAO from the app-wide MyDataBase instance to repository code built on
 * BaseRepository.
 */
package accountsetting

import com.wy.gxyibaoapplication.db.MyDataBase

import app.App2
import app.db.AccountDao
import app.network2.BaseRepository

class AccountDataSource : BaseRepository() {
    val accountDao: AccountDao =
        MyDataBase.getInstance(App2.instance!!).getRecordDao()
}
