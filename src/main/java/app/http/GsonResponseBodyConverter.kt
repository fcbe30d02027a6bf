/*
 * Parses a response body into T with a Gson adapter. On failure it retries with a rebuilt envelope
 * that keeps the original code and message but sets data to null, which fits only types shaped as
 * such an envelope.
 */
package app.http

import app.log.Logger
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException
import java.io.StringReader

/**
 * Gson Response Body Converter.
 */
internal class GsonResponseBodyConverter<T> constructor(
    gson: Gson?, private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    init {
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
    }

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // The body is read into a string once, because it can be consumed only once and the
        // fallback needs the raw text again.
        var parseErr: String? =value.string();
        try {
            return adapter.read(JsonReader(StringReader(parseErr)))
        }catch (e:Exception){
            Logger.log("parseErr: ${e.message}")
            // 解析失败时，用原响应的 code 和 message 重新构造一个 data 为 null 的响应
            val jsonObject: JSONObject? = try {
                JSONObject(parseErr)
            } catch (eaa: JSONException) {
                eaa.printStackTrace()
                null
            }
            // Example: a body that is not JSON becomes code "-1", message "" and data null;
            // optString gives "" for a missing key.
            var code = "-1"
            var msg = ""
            if (jsonObject != null) {
                code = jsonObject.optString("code")
                msg = jsonObject.optString("message")
            }
            parseErr = JSONObject()
                .put("code", code)
                .put("message", msg)
                .put("data", JSONObject.NULL)
                .toString()
            // If the rebuilt envelope also fails, that exception propagates; the finally block
            // closes the body on every path.
            return adapter.read(JsonReader(StringReader(parseErr)))
        }finally {
            value.close()
        }

    }
}
