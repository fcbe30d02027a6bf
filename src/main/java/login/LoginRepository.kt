/*
 * A login repository that also exposes the record DAO from the app database singleton.
 */
package login

import app.App
import app.network2.BaseRepository
import com.wy.gxyibaoapplication.db.MyDataBase

class LoginRepository : BaseRepository() {
    /**
     * App.instance must already be set when this class is built, or !! throws.
     */
    val userDao = MyDataBase.getInstance(App.instance!!).getRecordDao()
}
