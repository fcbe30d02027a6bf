/*
 * Suspends to fetch the Android version from the repository's API service.
 */
package app.privobex.ui2

import app.network.RepositoryProvider

suspend fun getVession() =
    RepositoryProvider.apiService.getAndroidVersion()
