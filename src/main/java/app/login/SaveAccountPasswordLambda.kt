/*
 * Encrypts a password with the public-key cipher and saves it for an account. It updates the
 * stored record whose account matches, or inserts a new record if none does. It returns true if
 * the update ran or the insert did not return -1.
 */
package app.login

import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import javax.crypto.Cipher
import kotlin.jvm.internal.Ref

internal suspend fun saveAccountPasswordLambda(vm: LoginViewModel, password: String, account: String):Boolean {
    val result = Ref.BooleanRef()
    val encryptedPasswordBase64 = Ref.ObjectRef<String>()
    val jsonData: List<LoginUserFingerprint>
    val cipher: Cipher = REAUtil.getPublickCipher()
    encryptedPasswordBase64.element = REAUtil.encrypt(password, cipher)
    run {
        jsonData = vm.loginRepository.queryAllfingerPrint()
        var loginUserFingerprint: LoginUserFingerprint? = null
        for (item in jsonData) {
            // An empty account never matches, so it always falls through to inserting a new
            // record.
            if (account.isNotEmpty()) {
                if (item.account == account) {
                    item.password = encryptedPasswordBase64.element
                    loginUserFingerprint = item
                    break
                }
            }
        }
        if (loginUserFingerprint != null) {
            vm.loginRepository.updateUser(loginUserFingerprint)
            result.element=true
        } else {
            // The new record gets false as its third constructor argument; an insert id of -1
            // leaves the result false.
            loginUserFingerprint = LoginUserFingerprint(account, encryptedPasswordBase64.element, false)
            val insertedId = vm.loginRepository.insertUser(loginUserFingerprint)
            if(insertedId!=-1L){
                result.element=true
            }
        }
    }
    return result.element
}
