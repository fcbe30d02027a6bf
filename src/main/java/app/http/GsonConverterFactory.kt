/*
 * Retrofit converter factory that builds JSON request and response converters from one shared Gson
 * instance. gson must be assigned before Retrofit asks for any converter, or the !! access throws.
 */
package app.http

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * [Retrofit] Gson转换器.
 */
object GsonConverterFactory : Converter.Factory() {
    var gson: Gson? = null

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The adapter is resolved per declared type, so each endpoint's body and return types get
        // their own adapter.
        val adapter: TypeAdapter<*> = gson!!.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter: TypeAdapter<*> = gson!!.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson!!, adapter)
    }
}
