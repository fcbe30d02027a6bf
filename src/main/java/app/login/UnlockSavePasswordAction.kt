/*
 * Re-encrypts and stores the password for an account that is already saved, during unlock. An
 * account with no stored record is only logged and never inserted.
 */
package app.login

import app.util2.PasswordCrypto
import app.logging.Logger
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel
import javax.crypto.Cipher

internal suspend fun unlockSavePasswordAction(
    vm: UnlockViewModel,
    account: String,
    password: String
) {
    // Both DAO calls go through requestDao with a null continuation argument.
    val queried = vm.repository.requestDao(QueryAllFingerprintCoroutine(vm.repository, null))
    @Suppress("UNCHECKED_CAST")
    queried as List<LoginUserFingerprint>
    val jsonData = queried
    var flag=false
    for (item in jsonData) {
        if(item.account==account){
            // The cipher is built only for the first matching record, after which the loop stops.
            val cipher: Cipher = PasswordCrypto.getCipher()
            val encryptedPasswordBase64: String = PasswordCrypto.encrypt(password, cipher)
            Logger.log("更新数据库密码:account="+account)
            item.password=encryptedPasswordBase64
            vm.repository.requestDao(UpdateUserContinuation(vm.repository, item, null))
            flag=true
            break
        }
    }
    if(!flag){
        Logger.log("更新数据库密码:尚未保存该用户:"+account)
    }
}
