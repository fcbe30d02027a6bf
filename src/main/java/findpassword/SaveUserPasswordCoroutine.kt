package findpassword

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import javax.crypto.Cipher
import kotlinx.coroutines.internal.b_2
import logging.AppLogger

internal suspend fun saveUserAndPasswordCoroutine(
    viewModel: FindPswViewModel,
    account: String,
    password: String
) {
    val repository = viewModel.findPswRepository
    // Only the first record whose account matches is updated, using a new cipher from b_2.c.
    for (user in repository.execute { repository.loadFingerprints() }) {
        if (user.account != account) continue
        val cipher: Cipher = b_2.c()
        val encrypted = b_2.b(password, cipher)
        AppLogger.log("更新数据库密码:account=$account")
        user.password = encrypted
        repository.execute { repository.updateFingerprint(user) }
        return
    }
    // Reached only when no stored record matches the account, and nothing is written.
    AppLogger.log("更新数据库密码:尚未保存该用户:$account")
}
