package app.zfb.face

import aa.b_2

/*
 * @Desc 用户电子凭证状态
 */
data class DzpzState(
    @b_2("code")
    var code: String? = "",
    @b_2("data")
    var data: DzpzStatus? = null,
    @b_2("message")
    var message: String? = "",
    @b_2("type")
    var type: String? = ""
)
