/*
 * Suspendable wrapper that requests the notice list for a query from the API service.
 */
package app.privobex.ui

import app.network.RepositoryProvider

internal class VelneNixDataCoroutine(private val query: String) {

    suspend operator fun invoke() = RepositoryProvider.apiService.getNoticeList(query)
}
