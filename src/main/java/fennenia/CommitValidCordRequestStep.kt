/*
 * Wraps one network call as a suspending lambda: invoking it sends the stored request body to
 * perfectInfoWithCode and returns the raw response.
 */
package fennenia

import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse
import okhttp3.RequestBody

internal class CommitValidCordRequestStep(private val requestBodyRef: RequestBody) :
    suspend () -> BaseHttpResponse {
    override suspend operator fun invoke(): BaseHttpResponse {
        return ApiHolder.apiService.perfectInfoWithCode(requestBodyRef)
    }
}
