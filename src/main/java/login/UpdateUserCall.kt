/*
 * Passes the given LoginUserFingerprint to the login repository's userDao update and suspends
 * until it returns.
 */
package login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

class UpdateUserCall(
    private val repository: LoginRepository,
    private val user: LoginUserFingerprint
) {
    suspend operator fun invoke() {
        repository.userDao.update(user)
    }
}
