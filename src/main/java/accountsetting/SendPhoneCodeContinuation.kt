/*
 * Suspends on the API call that sends a verification code for this body.
 */
package accountsetting

import app.network.RepositoryProvider
import okhttp3.RequestBody

internal suspend fun sendPhoneCode(onResult: RequestBody): Any? {
    return RepositoryProvider.apiService
        .sendCode(onResult)
}
