/*
 * Room stores an account, its password and an open flag as one table row, with the flag in column
 * isOpen.
 */
package com.wy.gxyibaoapplication.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 指纹登录信息
 */
@Entity(tableName = "user_fingerprint_login")
data class LoginUserFingerprint(

        var account: String,
        var password: String,
        @ColumnInfo(name = "isOpen") var open: Boolean
) {
    /**
     * This is declared in the body, so equals and hashCode ignore it, and Room generates it on
     * insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var sysID = 0L

    override fun toString(): String {
        // The password is left out of this text.
        return "sysID=${sysID},account=${account},isOpen=${open}"
    }
}
