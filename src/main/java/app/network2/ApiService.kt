/*
 * Declares a streamed GET download whose target URL is given on each call.
 */
package app.network2

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String): tk.d_2<ResponseBody?>?
}
