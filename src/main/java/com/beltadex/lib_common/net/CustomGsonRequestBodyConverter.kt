/*
 * Serializes a value to JSON with a Gson TypeAdapter and returns it as a UTF-8 application/json
 * request body, writing through an OutputStreamWriter into an okio Buffer.
 */
package com.beltadex.lib_common.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter

class CustomGsonRequestBodyConverter<T>(gson: Gson, adapter: TypeAdapter<T>) : Converter<T, RequestBody>{

    companion object {
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val UTF_8 = Charset.forName("UTF-8")
    }

    private var gson: Gson? = null
    private var adapter: TypeAdapter<T>? = null


    init {
        this.gson = gson
        this.adapter = adapter
    }

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson!!.newJsonWriter(writer)
        adapter!!.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; without this the
        // bytes read next could be empty or truncated.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

}
