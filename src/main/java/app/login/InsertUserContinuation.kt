/*
 * Inserts a login fingerprint record through the repository's dao from a coroutine.
 */
package app.login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

private suspend fun LoginRepository.insertUser(fingerprint: LoginUserFingerprint) = dao.insert(fingerprint)
