/*
 * Returns the API's DR login token response for the given appId, phone and mac.
 */
package app.privobex.ui2

import app.network.RepositoryProvider

suspend fun DRLoginTokenContinuation(appId: String, phone: String, mac: String) =
    RepositoryProvider.apiService.getDrLoginToken(appId, phone, mac)
