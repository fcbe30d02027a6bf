package app.util2

import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.utli.ConstantManager

/**
 * description app关键变量仓库
 */
object  AppConstants {
    // 渠道更新app常量
    val channelUpdateApp by lazy {
        "channel_update_app"
    }

    /**
     * Evaluated once. getUpdateCode always returns this value, 1000.
     */
    val defaultUpdateCode by lazy{
        1000
    }

    /**
     * Held for the whole process and null until assigned: the one holder in ConstantManager.
     */
    var loginUser: LoginUser?
        get() = ConstantManager.loginUser
        set(value) { ConstantManager.loginUser = value }

    fun getUpdateCode():Int{
        return  defaultUpdateCode
    }
}
