/*
 * Parses a response body into T with a TypeAdapter. If parsing fails, it rebuilds a minimal
 * envelope holding only the original code and message, with data set to null, and parses that
 * instead, so callers still get a result object.
 */
package com.beltadex.lib_common.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.beltadex.lib_common.util.LogUtil
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter

class CustomGsonResponseBodyConverter<T>(adapter: TypeAdapter<T>, gson: Gson?) : Converter<ResponseBody, T>{
    private var gson: Gson? = null
    private var adapter: TypeAdapter<T>? = null

    init {
        this.adapter = adapter
        this.gson = gson
        // The null check runs after assignment, so construction fails on a null gson; convert
        // itself only uses the adapter.
        if (gson == null) {
            throw NullPointerException("gson == null");
        }
    }

    override fun convert(value: ResponseBody): T {
        // The whole body is read into one string, and the finally block closes the body on every
        // path.
        val response = value.string()
        try {
            return adapter!!.fromJson(response)
        } catch (e: Exception) {
            LogUtil.Logi("parseErr: ${e.message}")
            // 解析失败时只保留code和message，重新组装一个data为空的结果
            var newCode = "-1"
            var newMsg = ""
            val jsonObject = paresToJsonObject(response)
            if (jsonObject != null) {
                newCode = jsonObject.optString("code")
                newMsg = jsonObject.optString("message")
            }
            // quote escapes the values, so code 500 and message x give
            // {"code":"500","message":"x","data":null}.
            val newJsonStr = "{\"code\":${JSONObject.quote(newCode)},\"message\":${JSONObject.quote(newMsg)},\"data\":null}"
            // If this second parse also throws, the exception propagates to the caller after the
            // body is closed.
            return adapter!!.fromJson(newJsonStr)
        } finally {
            value.close()
        }
    }

    /**
     * Returns null instead of throwing when the text is not a valid JSON object.
     */
    fun paresToJsonObject(jsonStr: String): JSONObject? {
        try {
            return JSONObject(jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }
    }


}
