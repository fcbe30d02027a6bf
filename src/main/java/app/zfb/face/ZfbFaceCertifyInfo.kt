package app.zfb.face

import aa.b_2

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class ZfbFaceCertifyInfo(
    @b_2("certifyId")
    var certifyId: String? = "",
    @b_2("reqId")
    var reqId: String? = "",
    @b_2("token")
    var token: String? = "",
    @b_2("url")
    var url: String? = "",
)
