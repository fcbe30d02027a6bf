/*
 * Suspends on the API service's getPrescriptionUrl for the card number and returns its result
 * unchanged.
 */
package app.privobex.ui2

import app.network.RepositoryProvider

suspend fun queryCflH5(cardNo: String) =
    RepositoryProvider.apiService.getPrescriptionUrl(cardNo)
