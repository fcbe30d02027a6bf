package app.privobex.screens

import app.network.ApiHolder

/**
 * Passes the given string to the shared API service's queryEcStatus and returns its result.
 */
suspend fun queryDzpzState(
    ecStatusLoader: String
) = ApiHolder.apiService.queryEcStatus(ecStatusLoader)
