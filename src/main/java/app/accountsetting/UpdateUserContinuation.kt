/*
 * Suspending step that saves the given LoginUserFingerprint through the repository's userDao.
 */
package app.accountsetting

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

internal class UpdateUserContinuation(
    private val repository: AccountSettingRepository,
    private val fingerprint: LoginUserFingerprint,
) {

    suspend fun invokeSuspend() {
        repository.userDao.save(fingerprint)
    }

}
