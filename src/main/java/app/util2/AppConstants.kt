package app.util2

import com.wy.gxyibaoapplication.bean.LoginUser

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
     * Held for the whole process and null until assigned.
     */
    var loginUser: LoginUser? = null

    fun getUpdateCode():Int{
        return  defaultUpdateCode
    }
}
