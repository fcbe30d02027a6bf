/*
 * Requests the payment QR-code URL for the scanned content, business type and extra value straight
 * from RepositoryProvider's API, and returns that response unchanged.
 */
package app.privobex.ui2

import com.beltadex.lib_common.bean.BaseHttpResponse
import app.network.RepositoryProvider

class QueryYdzfH5ByScanJob(
    val qrCodeContent: String,
    val bizType: String,
    val extra: String
) {
        suspend operator fun invoke(): BaseHttpResponse<String> {
            val apiService = RepositoryProvider.api
            val h5ResponseRepository = apiService.getPaymentQrCodeUrl(qrCodeContent,bizType,extra)
            return h5ResponseRepository
        }
}
