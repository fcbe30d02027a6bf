/*
 * Parses a response body into the target type with a Gson adapter. If that parse throws, it
 * rebuilds a minimal JSON envelope holding only code, message and a null data, then parses that
 * instead, so callers still receive an object.
 */
package app.network2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import logging.AppLogger
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import java.io.StringReader

internal class GsonResponseBodyConverter<T>(gson: Gson?, private val adapter: TypeAdapter<T>?) :
    Converter<ResponseBody, T> {
    /**
     * gson is only checked here and is not kept; the adapter alone does the parsing.
     */
    init {
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
    }

    override fun convert(value: ResponseBody): T {
        // The body is read once into a string so it can be parsed again in the fallback. The
        // finally block closes it on every path.
        val responseString = value.string()
        try {
            val jsonReader = JsonReader(StringReader(responseString))
            return adapter!!.read(jsonReader)
        } catch (e: Exception) {
            // 捕获任何解析错误
            AppLogger.log("parseErr: " + e.message)
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(responseString)
            } catch (e2: JSONException) {
                e2.printStackTrace()
            }

            // 提取 "code" 和 "message" 字段
            var code = "-1"
            // If the body is not a JSON object, the defaults remain. For example, an HTML page
            // becomes {"code":"-1","message":"","data":null}.
            var message = ""
            if (jsonObject != null) {
                // optString returns an empty string for an absent key, so a JSON body without code
                // yields code "".
                code = jsonObject.optString("code")
                message = jsonObject.optString("message")
            }

            // 处理字段类型不一致的情况：只保留 code 和 message，data 置空
            val bb = JSONObject()
                .put("code", code)
                .put("message", message)
                .put("data", JSONObject.NULL)
                .toString()

            // If the adapter cannot read this envelope either, that exception propagates to the
            // caller.
            return  adapter!!.read(JsonReader(StringReader(bb)))
        } finally {
            value.close()
        }
    }
}
