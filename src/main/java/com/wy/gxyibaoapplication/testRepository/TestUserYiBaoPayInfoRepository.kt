/*
 * Fakes the payment-detail query: all seven arguments are ignored and every call returns the same
 * five-record list. The JSON array is assembled from five string pieces, parsed by Gson into
 * UserYiBaoPayInfo objects and wrapped with code "200" before going to
 * TestMainRepository.getObservable. The records are identical except for aka130, which is 41, 18,
 * 26, 81 and 21 in order, so that field alone tells them apart.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.repository.UserYiBaoPayInfoRepository
import io.reactivex.observers.DisposableObserver

class TestUserYiBaoPayInfoRepository : UserYiBaoPayInfoRepository() {

    /**
     * No argument is checked, so any date range returns the same records, including an empty or
     * reversed range.
     */
    override fun getYiBaoPayInfo(
        yab139: String?,
        aac001: String?,
        aac002: String?,
        aac003: String?,
        startT: String,
        endTime: String,
        listener: ObserverListener<ArrayList<UserYiBaoPayInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<UserYiBaoPayInfo>>> {
        // Opens the array with "[" and holds only the first record, with no trailing comma, so
        // every later piece must start with one. The embedded newlines and spaces are JSON
        // whitespace and do not change the parse. akb020 is the only unquoted value; Gson can read
        // that number into either a numeric or a String field.
        val ss = "[\n" +
                "        {\n" +
                "            \"akc193\": \"2018-11-10\",\n" +
                "            \"akc196\": \"2018-12-02\",\n" +
                "            \"ake010\": \"2018-12-05\",\n" +
                "            \"akb020\": 3351475,\n" +
                "            \"akb021\": \"xxx医院\",\n" +
                "            \"aka130\": \"41\",\n" +
                "            \"aae072\": \"10035429234\",\n" +
                "            \"bke001\": \"22\",\n" +
                "            \"akc264\": \"11045\",\n" +
                "            \"akc190\": \"129421-5235-3551\",\n" +
                "            \"bke033\": \"5000\",\n" +
                "            \"bke111\": \"0\",\n" +
                "            \"bke112\": \"0\",\n" +
                "\"bke500\": \"1000\",\n" +
                "\"ake039\": \"2000\",\n" +
                " \"ake029\": \"5000\",\n" +
                " \"ake034\": \"6045\",\n" +
                " \"bke082\": \"6045\",\n" +
                " \"bke501\": \"0\",\n" +
                " \"ake035\": \"0\",\n" +
                " \"akc021\": \"xxx\"\n" +
                "        }"

        // Second record, with aka130 "18". Its leading ",\n" separates it from the object before
        // it, so this piece is only valid right after another object.
        val ss2 = ",\n    {\n" +
                "            \"akc193\": \"2018-11-10\",\n" +
                "            \"akc196\": \"2018-12-02\",\n" +
                "            \"ake010\": \"2018-12-05\",\n" +
                "            \"akb020\": 3351475,\n" +
                "            \"akb021\": \"xxx医院\",\n" +
                "            \"aka130\": \"18\",\n" +
                "            \"aae072\": \"10035429234\",\n" +
                "            \"bke001\": \"22\",\n" +
                "            \"akc264\": \"11045\",\n" +
                "            \"akc190\": \"129421-5235-3551\",\n" +
                "            \"bke033\": \"5000\",\n" +
                "            \"bke111\": \"0\",\n" +
                "            \"bke112\": \"0\",\n" +
                "\"bke500\": \"1000\",\n" +
                "\"ake039\": \"2000\",\n" +
                " \"ake029\": \"5000\",\n" +
                " \"ake034\": \"6045\",\n" +
                " \"bke082\": \"6045\",\n" +
                " \"bke501\": \"0\",\n" +
                " \"ake035\": \"0\",\n" +
                " \"akc021\": \"xxx\"\n" +
                "        }"
        // Third record, with aka130 "26". It has the same shape as ss2, so the middle pieces can
        // be reordered or dropped without breaking the JSON.
        val ss3 = ",\n    {\n" +
                "            \"akc193\": \"2018-11-10\",\n" +
                "            \"akc196\": \"2018-12-02\",\n" +
                "            \"ake010\": \"2018-12-05\",\n" +
                "            \"akb020\": 3351475,\n" +
                "            \"akb021\": \"xxx医院\",\n" +
                "            \"aka130\": \"26\",\n" +
                "            \"aae072\": \"10035429234\",\n" +
                "            \"bke001\": \"22\",\n" +
                "            \"akc264\": \"11045\",\n" +
                "            \"akc190\": \"129421-5235-3551\",\n" +
                "            \"bke033\": \"5000\",\n" +
                "            \"bke111\": \"0\",\n" +
                "            \"bke112\": \"0\",\n" +
                "\"bke500\": \"1000\",\n" +
                "\"ake039\": \"2000\",\n" +
                " \"ake029\": \"5000\",\n" +
                " \"ake034\": \"6045\",\n" +
                " \"bke082\": \"6045\",\n" +
                " \"bke501\": \"0\",\n" +
                " \"ake035\": \"0\",\n" +
                " \"akc021\": \"xxx\"\n" +
                "        }"
        // Fourth record, with aka130 "81". It also starts with a comma and has no closing bracket,
        // so it cannot end the array.
        val ss4 = ",\n    {\n" +
                "            \"akc193\": \"2018-11-10\",\n" +
                "            \"akc196\": \"2018-12-02\",\n" +
                "            \"ake010\": \"2018-12-05\",\n" +
                "            \"akb020\": 3351475,\n" +
                "            \"akb021\": \"xxx医院\",\n" +
                "            \"aka130\": \"81\",\n" +
                "            \"aae072\": \"10035429234\",\n" +
                "            \"bke001\": \"22\",\n" +
                "            \"akc264\": \"11045\",\n" +
                "            \"akc190\": \"129421-5235-3551\",\n" +
                "            \"bke033\": \"5000\",\n" +
                "            \"bke111\": \"0\",\n" +
                "            \"bke112\": \"0\",\n" +
                "\"bke500\": \"1000\",\n" +
                "\"ake039\": \"2000\",\n" +
                " \"ake029\": \"5000\",\n" +
                " \"ake034\": \"6045\",\n" +
                " \"bke082\": \"6045\",\n" +
                " \"bke501\": \"0\",\n" +
                " \"ake035\": \"0\",\n" +
                " \"akc021\": \"xxx\"\n" +
                "        }"
        // Last record, with aka130 "21", and the only piece that holds the closing "]". Leaving it
        // out of the join leaves the array open, and fromJson then throws JsonSyntaxException.
        val ss5 = ",\n    {\n" +
                "            \"akc193\": \"2018-11-10\",\n" +
                "            \"akc196\": \"2018-12-02\",\n" +
                "            \"ake010\": \"2018-12-05\",\n" +
                "            \"akb020\": 3351475,\n" +
                "            \"akb021\": \"xxx医院\",\n" +
                "            \"aka130\": \"21\",\n" +
                "            \"aae072\": \"10035429234\",\n" +
                "            \"bke001\": \"22\",\n" +
                "            \"akc264\": \"11045\",\n" +
                "            \"akc190\": \"129421-5235-3551\",\n" +
                "            \"bke033\": \"5000\",\n" +
                "            \"bke111\": \"0\",\n" +
                "            \"bke112\": \"0\",\n" +
                "\"bke500\": \"1000\",\n" +
                "\"ake039\": \"2000\",\n" +
                " \"ake029\": \"5000\",\n" +
                " \"ake034\": \"6045\",\n" +
                " \"bke082\": \"6045\",\n" +
                " \"bke501\": \"0\",\n" +
                " \"ake035\": \"0\",\n" +
                " \"akc021\": \"xxx\"\n" +
                "        }\n" +
                "]"
        // Order matters only at the ends: ss must come first for "[" and ss5 last for "]". The
        // joined text reads [{…},{…},{…},{…},{…}] plus whitespace, which is five elements.
        val jsonStr = "$ss$ss2$ss3$ss4$ss5"
        // TypeToken keeps the ArrayList element type past erasure, so each element becomes a
        // UserYiBaoPayInfo rather than a map. The text is parsed again on every call, so each
        // caller gets fresh objects.
        val bean : ArrayList<UserYiBaoPayInfo> = Gson().fromJson(jsonStr, object : TypeToken<ArrayList<UserYiBaoPayInfo>>() {}.type)
        // Code "200" with an empty message is the same success shape the account and contribution
        // stubs use.
        val baseResponse = BaseHttpResponse("200", "", bean)
        return TestMainRepository.getObservable(baseResponse,listener)
    }
}
