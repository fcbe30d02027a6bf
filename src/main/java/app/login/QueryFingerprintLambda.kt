/*
 * Decides how fingerprint login starts from the saved accounts. With none it shows a toast. With
 * one it opens fingerprint login if that account has it enabled. With several it hands the list to
 * the view model for selection.
 */
package app.login

import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal suspend fun queryFingerprintLambda(
    vm: LoginViewModel,
    openFingerprintLogin: (LoginUserFingerprint) -> Unit,
    selectAcc: () -> Unit
) {
    val jsonData = vm.loginRepository.queryAllfingerPrint()

    if (jsonData.isNullOrEmpty()) {
        CommonUtils.sendToast("尚未有账号登录,请至少登录一次")
    } else if (jsonData.size == 1) {
        val user = jsonData[0]
        if (user.open) {
            openFingerprintLogin(user)
        } else {
            CommonUtils.sendToast("该账号尚未设置指纹登录")
        }
    } else if (jsonData.size > 1) {
        // selectAcc runs before the list is published to showFingerPrintLogin.
        selectAcc()
        vm.showFingerPrintLogin.value = jsonData
    }
}
