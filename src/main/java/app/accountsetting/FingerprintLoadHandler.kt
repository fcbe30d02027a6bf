/*
 * Loads the stored fingerprint records through the repository and sets the view model's
 * fingerPrint to the first record whose account equals the given account.
 */
package app.accountsetting

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

internal class FingerprintLoadHandler(
    private val model: AccountSettingViewModel,
    private val account: String?,
) {

    suspend fun invokeSuspend() {
        // A null DAO result clears fingerPrint, the same as finding no match.
        val fingerprints: List<LoginUserFingerprint>? = this.model.repository.queryAllfingerPrint()
        if (fingerprints == null) {
            this.model.fingerPrint.value = null
        } else {
            val account = this.account
            // firstOrNull gives null when the list is empty or nothing matches; a null account
            // matches only records whose account is also null.
            val current = fingerprints.firstOrNull { it.account == account }
            this.model.fingerPrint.value = current
        }
    }

}
