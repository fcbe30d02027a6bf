/*
 * Click action that sets the shared state to the enabled value, starts FingerprintUpdateCoroutine
 * with true through launchIO with null and 0L, then shows a toast.
 */
package app.accountsetting

import app.util2.showToast
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import n0.l1_2

internal class EnableFingerprintAction(
    private val enabled: Boolean,
    private val model: AccountSettingViewModel,
    private val state: l1_2<Boolean>,
) : () -> Unit {

    override fun invoke() {
        this.state.value = this.enabled
        this.model.launchIO(null, 0L, FingerprintUpdateCoroutine(this@EnableFingerprintAction.model, true))

        showToast("开启指纹登录")
    }

}
