/*
 * Suspendable wrapper that fetches medical treatment info for the given ID-card string through the
 * shared API service.
 */
package app.privobex.ui

import app.network.RepositoryProvider

internal class HomeUserYeCoroutine(private val userId: String) {

    suspend operator fun invoke() = RepositoryProvider.apiService.getMedicalTreatInfoByIdCard(userId)
}
