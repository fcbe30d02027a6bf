package com.beltadex.lib_common.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit Gson转换器: JSON request bodies, and responses that fall back to code and message when
 * the body does not parse (CustomGsonResponseBodyConverter). Every type is accepted.
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {
    companion object {
        fun create(gson: Gson = Gson()) = CustomGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = CustomGsonResponseBodyConverter(gson.getAdapter(TypeToken.get(type)), gson)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = CustomGsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
}
