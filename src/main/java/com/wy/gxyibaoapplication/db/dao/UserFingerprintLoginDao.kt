/*
 * Room access to user_fingerprint_login with each operation in two forms: plain calls that block
 * the calling thread, and suspend versions with the same effect for coroutines.
 */
package com.wy.gxyibaoapplication.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

@Dao
interface UserFingerprintLoginDao {

    @Insert
    fun insertUser(data:LoginUserFingerprint):Long

    @Query("select * from user_fingerprint_login")
    fun queryAll(): MutableList<LoginUserFingerprint>

    /**
     * Matches the row by the entity's primary key; when nothing matches, nothing changes.
     */
    @Update
    fun updateUser(data:LoginUserFingerprint)

    @Insert
    suspend fun insertUserScope(data:LoginUserFingerprint):Long

    @Query("select * from user_fingerprint_login")
    suspend fun queryAllScope(): MutableList<LoginUserFingerprint>

    @Update
    suspend fun updateUserScope(data:LoginUserFingerprint)
}
