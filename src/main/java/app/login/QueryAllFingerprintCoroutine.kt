/*
 * Returns every stored login fingerprint record by delegating to the dao's queryAll.
 */
package app.login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

private suspend fun LoginRepository.queryAllfingerPrint(): List<LoginUserFingerprint> {
        val result = dao.queryAll()
        return result
    }
