package com.wy.gxyibaoapplication.bean

/**
 * 指纹登录信息
 */
data class LoginUserFingerprint(

        var account: String,
        var password: String,
        var open: Boolean
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore it.
     */
    var sysID = 0L

    /**
     * Leaves the password out of the text.
     */
    override fun toString(): String {
        return "sysID=${sysID},account=${account},isOpen=${open}"
    }
}
