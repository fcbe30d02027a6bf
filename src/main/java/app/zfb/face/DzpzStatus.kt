package app.zfb.face

import aa.b_2

/**
 * Only authState is var; pwdStatus and insuFlag cannot change after construction.
 */
data class DzpzStatus(
    @b_2("authState")
    var authState: String? = "", //身份认证状态
    @b_2("pwdStatus")
    val pwdStatus: String? = "", //密码状态
    @b_2("insuFlag")
    val insuFlag: String? = "",  //参保状态
)
