/*
 * Supplies Retrofit with the Gson-based request and response converters for every type, using one
 * shared Gson instance that must be assigned before Retrofit looks up any converter.
 */
package app.network2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

object JsonConverterFactory : Converter.Factory() {
    /**
     * Null until set from outside; every converter lookup dereferences it with !! and throws
     * NullPointerException while it is unset.
     */
    var gson: Gson? = null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val adapter = gson!!.getAdapter(TypeToken.get(type))
        // The cast to TypeAdapter<Any> only satisfies the generic parameter and is unchecked at
        // runtime.
        return GsonRequestBodyConverter(gson!!, adapter as TypeAdapter<Any>)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Neither method returns null, so Retrofit never moves on to any converter factory
        // registered after this one.
        val adapter = gson!!.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter(gson, adapter as TypeAdapter<Any>)
    }
}
