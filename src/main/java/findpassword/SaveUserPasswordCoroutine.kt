package findpassword

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.utli.REAUtil
import javax.crypto.Cipher

internal suspend fun saveUserAndPasswordCoroutine(
    viewModel: FindPswViewModel,
    account: String,
    password: String
) {
    val repository = viewModel.findPswRepository
    saveUserAndPasswordCoroutine(repository::queryAllfingerPrint, repository::updateUser, account, password)
}

/**
 * The same update over the fingerprint-login calls of any repository (FenneNia's password change
 * after the face check uses it too).
 */
internal suspend fun saveUserAndPasswordCoroutine(
    queryAllfingerPrint: suspend () -> List<LoginUserFingerprint>,
    updateUser: suspend (LoginUserFingerprint) -> Unit,
    account: String,
    password: String
) {
    // Only the first record whose account matches is updated, using a new public-key cipher.
    for (user in queryAllfingerPrint()) {
        if (user.account != account) continue
        val cipher: Cipher = REAUtil.getPublickCipher()
        val encrypted = REAUtil.encrypt(password, cipher)
        LogUtil.Logi("更新数据库密码:account=$account")
        user.password = encrypted
        updateUser(user)
        return
    }
    // Reached only when no stored record matches the account, and nothing is written.
    LogUtil.Logi("更新数据库密码:尚未保存该用户:$account")
}
