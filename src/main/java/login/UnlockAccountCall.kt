/*
 * Wraps the unlockAccount API call on a prebuilt body, so it can be passed as a suspend function
 * reference.
 */
package login

import app.network.RepositoryProvider
import okhttp3.RequestBody

class UnlockAccountCall(private val requestBody: RequestBody) {
    suspend operator fun invoke() = RepositoryProvider.apiService.unlockAccount(requestBody)
}
