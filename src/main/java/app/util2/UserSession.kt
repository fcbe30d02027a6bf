/*
 * A companion object holds session values. The login user is read and written through
 * ConstantManager. The device manufacturer and model are captured once. A fixed update channel
 * name and a request code of 1000 are also kept here.
 */
package app.util2

import android.os.Build
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.utli.ConstantManager

class UserSession {
    companion object{
        var loginUser: LoginUser?
            get() = ConstantManager.loginUser
            set(value) { ConstantManager.loginUser = value }
        val manufacturer: String = Build.MANUFACTURER
        val model: String = Build.MODEL
        val channelName: String by lazy {
            "channel_update_app"
        }
        private val requestCodeValue: Int by lazy {
            1000
        }
        fun getRequestCode(): Int {
            return requestCodeValue
        }
    }
}
