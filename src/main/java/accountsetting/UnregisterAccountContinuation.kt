/*
 * Suspends on the API call that cancels the account, passing the account, code and mobile.
 */
package accountsetting

import app.network.RepositoryProvider

internal suspend fun unregisterAccount(account: String, code: String, mobile: String): Any? {
    return RepositoryProvider.apiService
        .cancelAccount(account, code, mobile)
}
