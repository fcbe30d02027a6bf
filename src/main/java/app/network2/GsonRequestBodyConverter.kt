/*
 * Serializes a Retrofit request value into a UTF-8 JSON request body by writing it through the
 * supplied Gson type adapter into an in-memory buffer.
 */
package app.network2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(private val gson: Gson?, private val adapter: TypeAdapter<T>?) :
    Converter<T, RequestBody> {
    companion object {
         val UTF8_CHARSET = Charset.forName("UTF-8")
         val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

    override fun convert(value: T): RequestBody? {
        val buffer =
            okio.Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET)
        // Both gson and adapter must be non-null, or the !! throws NullPointerException.
        val jsonWriter = gson!!.newJsonWriter(writer)
        adapter!!.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. It must come
        // before readByteString, or the body may be empty or truncated.
        jsonWriter.close()

        val content = buffer.readByteString()
        return content.toRequestBody(MEDIA_TYPE)
    }
}
