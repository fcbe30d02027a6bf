/*
 * Serializes a request object to a JSON body through Gson's TypeAdapter, writing UTF-8 text into
 * an in-memory okio buffer.
 */
package app.http

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

internal class GsonRequestBodyConverter<T> (
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {


    companion object {
        /**
         * Every body produced here is labelled as UTF-8 JSON.
         */
        private val MEDIA_TYPE ="application/json; charset=UTF-8".toMediaTypeOrNull()
        val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer =
            OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter, which holds characters until
        // flushed; reading the buffer before this could give partial JSON.
        jsonWriter.close()
        val content: ByteString = buffer.readByteString()

        return RequestBody.create(MEDIA_TYPE, content)
    }


}
