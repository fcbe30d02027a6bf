/*
 * Suspends on the shared API service's getAndroidVersion call and returns its response unchanged.
 */
package app.privobex.screens

import app.network.ApiHolder

internal suspend fun getVession() = ApiHolder.apiService.getAndroidVersion()
