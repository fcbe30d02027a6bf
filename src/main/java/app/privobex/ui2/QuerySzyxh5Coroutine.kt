/*
 * Suspending call that forwards its three strings, in order, to apiService.querySzyxH5 and returns
 * its result.
 */
package app.privobex.ui2

import app.network.RepositoryProvider

internal class QuerySzyxh5Coroutine(
    private val requestArg1: String,
    private val requestArg2: String,
    private val requestArg3: String
) {

    suspend operator fun invoke() =
        RepositoryProvider.apiService.querySzyxH5(requestArg1, requestArg2, requestArg3)
}
