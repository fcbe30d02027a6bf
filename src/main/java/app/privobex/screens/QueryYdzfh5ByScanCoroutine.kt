/*
 * Passes the three scan values straight to getPaymentUrlByQrCode and returns its result.
 */
package app.privobex.screens

import app.network.ApiHolder

suspend fun QueryYdzfh5ByScanCoroutine(scanTransId: String, scanId: String, scanKey: String) = ApiHolder.apiService.getPaymentUrlByQrCode(scanTransId, scanId, scanKey)
