package app.zfb.face

import aa.b_2

/**
 *  支付宝人脸认证data数据类
 */
data class ZfbFaceCertify(
    @b_2("code")
    var code: String? = "",
    @b_2("message")
    var message: String? = "",
    @b_2("type")
    var type: String? = "",
    @b_2("data")
    var data: ZfbFaceCertifyInfo? = null,
)
