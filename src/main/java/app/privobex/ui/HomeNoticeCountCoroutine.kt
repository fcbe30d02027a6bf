/*
 * Suspending call that returns the API service's getPwWbstContent result, typed as Any.
 */
package app.privobex.ui

import app.network.RepositoryProvider

class HomeNoticeCountCoroutine {
    suspend operator fun invoke(): Any {
        return RepositoryProvider.getApiService().getPwWbstContent()
    }
}
