package app.login

import app.util2.PasswordCrypto
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import javax.crypto.Cipher
import kotlin.jvm.internal.Ref

internal suspend fun saveAccountPasswordLambda(vm: LoginViewModel, password: String, account: String):Boolean {
    val result = Ref.BooleanRef()
    val encryptedPasswordBase64 = Ref.ObjectRef<String>()
    val jsonData: List<LoginUserFingerprint>
    val cipher: Cipher = PasswordCrypto.getCipher()
    // The password is encrypted once before the query, and whichever path runs stores this value.
    encryptedPasswordBase64.element = PasswordCrypto.encrypt(password, cipher)
    run {
        val queried = vm.repository.requestDao(QueryAllFingerprintCoroutine(vm.repository, null))
        @Suppress("UNCHECKED_CAST")
        jsonData = queried as List<LoginUserFingerprint>
        var loginUserFingerprint: LoginUserFingerprint? = null
        for (item in jsonData) {
            // An empty account never matches, so it always falls through to the insert path.
            if (account.isNotEmpty()) {
                if (item.account == account) {
                    item.password = encryptedPasswordBase64.element
                    loginUserFingerprint = item
                    break
                }
            }
        }
        if (loginUserFingerprint != null) {
            vm.repository.requestDao(UpdateUserContinuation(vm.repository, loginUserFingerprint, null))
            // Success is reported without checking the update result.
            result.element=true
        } else {
            loginUserFingerprint = LoginUserFingerprint(account, encryptedPasswordBase64.element, false)
            val insertedId = vm.repository.requestDao(InsertUserContinuation(vm.repository, loginUserFingerprint, null))
            // An insert id of -1 leaves result false, and any other id counts as saved.
            if((insertedId as Number).toLong()!=-1L){
                result.element=true
            }
        }
    }
    return result.element
}
