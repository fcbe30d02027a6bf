/*
 * Streams a GET of any full URL as a ResponseBody wrapped in d_2.
 */
package app.http

import nf.d_2
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @Streaming
    @GET
    fun  getData( @Url url:String): d_2<ResponseBody>
}
