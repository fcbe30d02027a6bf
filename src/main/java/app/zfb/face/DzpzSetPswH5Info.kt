package app.zfb.face

import aa.b_2

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class DzpzSetPswH5Info(
    @b_2("linkUrl")
    var linkUrl: String? = ""
)
