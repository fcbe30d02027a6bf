package app.util2

import android.os.Build
import com.wy.gxyibaoapplication.bean.LoginUser

class UserSession {
    companion object{
        var loginUser: LoginUser? = null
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
