package app.accountsetting

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

internal class FingerprintLoadHandler(
    private val model: AccountSettingViewModel,
    private val account: String?,
) {

    suspend fun invokeSuspend() {
        // A null DAO result clears messageState, the same as finding no match.
        val fingerprints = this.model.repository.requestDao(FingerprintQueryEffect(this@FingerprintLoadHandler.model.repository)) as List<LoginUserFingerprint>?
        if (fingerprints == null) {
            this.model.messageState.value = null
        } else {
            val account = this.account
            // Takes the first record whose account equals the given one; a null account matches
            // only records with a null account.
            val current = fingerprints.firstOrNull { it.account == account }
            this.model.messageState.value = current
        }
    }

}
