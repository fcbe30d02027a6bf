/*
 * Suspend lambda that inserts one fingerprint record through the repository's DAO.
 */
package app.findpassword

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

class UpdateUserSuspend(
    private val repository: FindPswRepository,
    private val fingerprint: LoginUserFingerprint
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        repository.fingerprintDao.insert(fingerprint)
        // Any value from insert is discarded; callers always receive Unit once the insert
        // finishes.
        return Unit
    }
}
