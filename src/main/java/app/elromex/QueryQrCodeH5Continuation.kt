/*
 * Suspend wrapper that forwards a possibly null QR-code page URL to the shared API service,
 * returning whatever that call returns.
 */
package app.elromex

import app.network.ApiHolder

suspend fun queryQrCodeH5(qrCodePageUrl: String?) = ApiHolder.apiService
        .getQrCodePageUrl(qrCodePageUrl)
