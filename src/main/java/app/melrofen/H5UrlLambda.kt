/*
 * Captures a user id and token at construction and, when invoked, requests that user's H5 page
 * URL, with both boolean flags fixed to true.
 */
package app.melrofen

import com.beltadex.lib_common.bean.BaseHttpResponse
import app.network.RepositoryProvider

/**
 * h5页面请求接口
 */
class H5UrlLambda(private val userId: String, private val token: String) : suspend () -> BaseHttpResponse<String> {
   override suspend fun invoke(): BaseHttpResponse<String> {
      return RepositoryProvider.api.getPatientUrl(true, true, userId, token)
    }
}
