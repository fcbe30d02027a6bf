package login

import android.util.Base64
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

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
        val decoded = Base64.decode(kotlinx.coroutines.internal.b_2.c, Base64.DEFAULT)
        val privateKey = KeyFactory.getInstance("RSA")
            .generatePrivate(PKCS8EncodedKeySpec(decoded))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val bytes = Base64.decode(password.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val realPsw = String(cipher.doFinal(bytes), Charsets.UTF_8)
        if (account != "" && realPsw != "") {
            viewModel.login(account, realPsw, "")
        }
    }
}
