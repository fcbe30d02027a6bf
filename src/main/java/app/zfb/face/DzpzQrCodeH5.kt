package app.zfb.face

import aa.b_2

/**
 * @Desc 获取二维码H5数据类
 */
data class DzpzQrCodeH5(
    @b_2("code")
    var code: String? = "",
    @b_2("data")
    var data: DzpzQrCodeH5Info? = null,
    @b_2("message")
    var message: String? = "",
    @b_2("type")
    var type: String? = ""
)
