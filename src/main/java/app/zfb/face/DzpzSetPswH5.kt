package app.zfb.face

import aa.b_2

/**
 * @Desc 设置密码H5数据类
 */
data class DzpzSetPswH5(
    @b_2("code")
    var code: String? = "",
    @b_2("data")
    var data: DzpzSetPswH5Info? = null,
    @b_2("message")
    var message: String? = "",
    @b_2("type")
    var type: String? = ""
)
