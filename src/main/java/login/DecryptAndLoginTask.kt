package login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.REAUtil

/**
 * 指纹登录时执行的任务：解密密码后登录
 */
class DecryptAndLoginTask(
    private val viewModel: LoginViewModel,
    private val fingerprint: LoginUserFingerprint
) : () -> Unit {
    override fun invoke() {
        val account = fingerprint.account
        val password = fingerprint.password
        // RSA/ECB/PKCS1Padding with the private key of the pair the password was encrypted with
        val realPsw = REAUtil.decrypt(password, REAUtil.getPrivateCipher())
        if (account != "" && realPsw != "") {
            viewModel.login(account, realPsw, "")
        }
    }
}
