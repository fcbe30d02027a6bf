/*
 * Re-encrypts and stores a new password into the first saved user record whose account matches,
 * using the same lookup as the reset flow. It runs in the caller's context and sends no request.
 */
package app.findpassword

import app.log.Logger
import app.util2.PasswordCrypto
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel

/**
 * 保存用户信息和密码
 */
class SaveUserAndPasswordCoroutine(
    private val viewModel: FindPswViewModel,
    private val account: String,
    private val password: String,
) {

    suspend fun run() {
        val gxybRepository = viewModel.repository
        val allUserFingerprint = gxybRepository.runSuspend(QueryFingerprintsSuspend(gxybRepository))
        val saved = allUserFingerprint.any {
            if (it.account == account) {
                //说明修改了保存过的密码
                val cipher = PasswordCrypto.createCipher()
                val savePsw = PasswordCrypto.encrypt(password, cipher)
                Logger.info("更新数据库密码:account=${account}")
                it.password = savePsw
                gxybRepository.runSuspend(UpdateUserSuspend(gxybRepository, it))
                return@any true
            }
            return@any false
        }

        // No record is created for an unknown account; the miss is only logged.
        if (!saved) {
            Logger.info("更新数据库密码:尚未保存该用户:$account")
        }
    }
}
