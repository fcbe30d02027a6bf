/*
 * Suspends on the API call that changes the bound mobile number, passing the code.
 */
package accountsetting

import app.network.RepositoryProvider
import okhttp3.RequestBody

internal suspend fun resetMobile(mobile: String, code: RequestBody): Any? {
    return RepositoryProvider.apiService
        .updateMobile(mobile, code)
}
