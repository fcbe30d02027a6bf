/*
 * Subclasses MainRepository and overrides each request method shown here so it answers with a
 * fixed BaseHttpResponse built in memory, mostly by parsing JSON text literals with Gson, without
 * calling the superclass. Every override passes its response to the first companion getObservable.
 * That helper sleeps on an RxJava io thread and then delivers the result on the Android main
 * thread to the ObserverListener the caller supplied. The status code string picks the listener
 * path: a code that parses to zero or more goes to onSuccess, and a negative one goes to
 * onBusinessError. Each override returns the DisposableObserver so the caller can cancel delivery.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.AreaBean
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserCBInfo
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.repository.MainRepository
import com.wy.gxyibaoapplication.utli.CommonUtils

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

/**
 * Has no fields, and each override creates its own Gson instance per call, so calls do not depend
 * on one another and can be made in any order or repeatedly.
 */
class TestMainRepository: MainRepository() {

    /**
     * Answers after the default 100 ms with code "200", an empty message and a VersionInfo built
     * from three positional arguments. The middle text holds \n-separated lines with blank lines
     * between some groups, so splitting it on newlines yields empty entries.
     */
    override fun getVerssion(listener: ObserverListener<VersionInfo>): DisposableObserver<BaseHttpResponse<VersionInfo>> {
        return getObservable(BaseHttpResponse("200", "", VersionInfo("1.1.10", "1.aaaa\n2.bbbb\n3.cccc\n\n\n4.dddd\n5.gggg\n\n\n6.ddfer"
        , "path112")), listener)
    }
    /**
     * Logs the multipart parts it receives, then answers after 3000 ms with two upload results,
     * each tagged with the caller's docCode.
     */
    override fun uploadFile(
        docCode: String,
        title: String,
        requestBodyHM: HashMap<String, RequestBody>,
        listener: ObserverListener<ArrayList<UpLoadFileResult>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<UpLoadFileResult>>> {

        // Walks the part map only to log it under the FileLogg tag: the key first, then the media
        // type and length.
        for (entry in requestBodyHM) {
            val key = entry.key
            val value = entry.value
            LogUtil.Logi(key, "FileLogg")
            // OkHttp's contentLength returns -1 when the length is unknown, and a null
            // contentType() becomes the text "null" through the safe call inside the string
            // template.
            LogUtil.Logi("type=${value.contentType()?.type}  length=${value.contentLength()}", "FileLogg")
        }

        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // UpLoadFileResult elements rather than generic maps. Both entries carry docCode and
        // differ only in yhname and fileid, so the result has two elements for any input map,
        // including an empty one.
        val result = Gson().fromJson<ArrayList<UpLoadFileResult>>("[\n" +
                "  {\n" +
                "    \"code\": \"code-123\",\n" +
                "    \"doc_code\": \"${docCode}\",\n" +
                "    \"yaz001\": \"yaz001-1202\",\n" +
                "    \"name\": \"name-11wsa\",\n" +
                "    \"message\": \"message-zmzmz\",\n" +
                "    \"yhname\": \"yhname-xxx.jpg\",\n" +
                "    \"fileid\": \"fileid-xxxx\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"code\": \"code-123\",\n" +
                "    \"doc_code\": \"${docCode}\",\n" +
                "    \"yaz001\": \"yaz001-1202\",\n" +
                "    \"name\": \"name-11wsa\",\n" +
                "    \"message\": \"message-zmzmz\",\n" +
                "    \"yhname\": \"yhname2-xxx.jpg\",\n" +
                "    \"fileid\": \"fileid2-xxxx\"\n" +
                "  }\n" +
                "]", object : TypeToken<ArrayList<UpLoadFileResult>>() {}.type)
        val data = BaseHttpResponse("200", "提交成功", result)
        // Uses a 3000 ms delay instead of the default. Because "200" parses to a non-negative
        // code, onSuccess receives "200" and the two-element list.
        return getObservable(data, listener, 3000)
    }
    /**
     * Resolves each item's uri to a file path and wraps that path as an upload request body, then
     * answers with a negative code after 2000 ms.
     */
    override fun uploadExceptionLog(
        uriList: ArrayList<CommitFileInsideBean>,
        listener: ObserverListener<String>
    ): DisposableObserver<BaseHttpResponse<String>> {
        // Holds one upload part per item. The key embeds the item's docCode after a filename=
        // marker, so a later item with the same docCode replaces the earlier part in the HashMap.
        val map = HashMap<String, RequestBody>()
        val count = uriList.size
        for (i in 0 until count) {
            // The !! throws a NullPointerException if BaseApplication.instance has not been set
            // yet. A uri that CommonUtils resolves to a null path is skipped by the let below and
            // does not stop the loop.
            val path = CommonUtils.uriToFilePath(uriList[i].uri, BaseApplication.instance!!.applicationContext)
            path?.let {
                map.put("uploadFile\";filename=\"${uriList[i].docCode}", RetrofitManager.getUploadFileRequestBody(it))
            }
        }
        // "-200" parses to a negative number, so getObservable routes this response to
        // listener.onBusinessError with "-200" and the message, and never to onSuccess.
        val data = BaseHttpResponse("-200", "提交成功", "ok")
        return getObservable(data, listener, 2000)
    }

    /**
     * Answers after the default delay with a single LoginUser parsed from JSON.
     */
    override fun perfectAccountInfo(
        id: String,
        name: String,
        accountID: String,
        listener: ObserverListener<LoginUser>
    ): DisposableObserver<BaseHttpResponse<LoginUser>> {
        // Gson maps the keys onto LoginUser by field name, and baseList holds two entries that
        // differ only in yab139 and aab004. Values written as the quoted string "null" (aae042,
        // yab003) arrive as four-letter text rather than as Kotlin null, unlike the bare JSON
        // nulls in getAreaList.
        val result = Gson().fromJson("{\n" +
                "  \"userId\":\"12x5a78zxacv562\",\n" +
                "  \"idCard\":\"110101199001010000\",\n" +
                "  \"realName\":\"张三三\",\n" +
                "  \"mobile\":\"18888888888\",\n" +
                "  \"baseIndex\":\"0\",\n" +
                "  \"token\":\"Bearer YOUR_TOKEN\",\n" +
                "  \"baseList\":[{\n" +
                "    \"aae042\":\"null\",\n" +
                "    \"yab139\":\"450199\",\n" +
                "    \"aac001\":\"4500189599\",\n" +
                "    \"aab001\":\"200xx539\",\n" +
                "    \"aac002\":\"110101199001010000\",\n" +
                "    \"yab139_desc\":\"南宁市市本级\",\n" +
                "    \"yab003\":\"null\",\n" +
                "    \"aab004\":\"xx公司\",\n" +
                "    \"aac003\":\"张三三\",\n" +
                "    \"aac004\":\"1\"\n" +
                "  },\n" +
                "  {\"aae042\":\"null\",\n" +
                "    \"yab139\":\"459900\",\n" +
                "    \"aac001\":\"4500189599\",\n" +
                "    \"aab001\":\"200xx539\",\n" +
                "    \"aac002\":\"110101199001010000\",\n" +
                "    \"yab139_desc\":\"南宁市市本级\",\n" +
                "    \"yab003\":\"null\",\n" +
                "    \"aab004\":\"AA公司\",\n" +
                "    \"aac003\":\"张三三\",\n" +
                "    \"aac004\":\"1\"\n" +
                "  }]\n" +
                "}", LoginUser::class.java)
        // "200" parses to a non-negative code, so the parsed user reaches onSuccess after 100 ms.
        return getObservable(BaseHttpResponse("200", "", result), listener)
    }

    /**
     * Answers after the default delay with a ZfbUserShareInfo parsed from JSON.
     */
    override fun getUserInfoByZfbAuthCode(
        authCode: String,
        listener: ObserverListener<ZfbUserShareInfo>
    ): DisposableObserver<BaseHttpResponse<ZfbUserShareInfo>> {
        // The default Gson() has no naming policy, so user_id and nick_name reach the bean only if
        // its fields use those exact names or carry matching serialized-name annotations.
        val result = Gson().fromJson("{\n" +
                "    \"user_id\":\"userid12345\",\n" +
                "    \"avatar\":\"avatar-ssss\",\n" +
                "    \"province\":\"gx\",\n" +
                "    \"nick_name\":\"nickName\"\n" +
                "}", ZfbUserShareInfo::class.java)
        return getObservable(BaseHttpResponse("200", "", result), listener)
    }

    /**
     * Answers after the default delay with a ZfbIdcardCertify holding a certifyId and a url.
     */
    override fun zfbIdcardCertify(
        bizCode: String,
        schem: String,
        listener: ObserverListener<ZfbIdcardCertify>
    ): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>> {
        // Gson only resolves JSON escapes and does no URL decoding, so the percent-escapes in the
        // url stay exactly as written.
        val result = Gson().fromJson("{\n" +
                "    \"certifyId\":\"13cdb7da334bbd8deded735c598ac574\",\n" +
                "    \"url\":\"https://openapi.alipay.com/gateway.do?alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_APP_ID&biz_content=%7B%22certify_id%22%3A%2213cdb7da334bbd8deded735c598ac574%22%7D&charset=UTF-8&format=json&method=alipay.user.certify.open.certify&sign=mrCekoQ2GEMOlmSPspgdftd5LqNRYn3F4wo6NJF9oYuzHjqFdmU9HS3lRq9GnSmu2VQsk%2FS%2Bm6dJSEi4YV%2B3EWYv3BXgNftqg%2FCCJKOHDQD%2FFZjHevxu8RUG1BubkA2IhH1rdE3A3mU3MMpLL%2BMD08DcelslVgMmFLSILrwPKgeH8zgPZn%2Bj0iJFlEUFli11ubh2fqtLCOQITqZzCVRMqmU%2BqOGK9z6KO2csTVlkJao%2B1QXoe2rCuDbNyoVqm02Hm53RHzXqxtIpRvoP0vf%2FeVcWS4L23AA1wEKCvcVaopp9PWTcHoDGjfO0YcH3EUCd6dtHQYVw0oX%2BbcBKFSm17w%3D%3D&sign_type=RSA2&timestamp=2021-03-01+17%3A42%3A10&version=1.0\n\"" +
                "}", ZfbIdcardCertify::class.java)
        return getObservable(BaseHttpResponse("200", "", result), listener)
    }

    /**
     * Answers after the default delay with a LoginUserCBInfo in which only aae140 and aaz159 are
     * set.
     */
    override fun loginInfoSupplement(
        aac002: String?,
        aac003: String?,
        aab001: String?,
        listener: ObserverListener<LoginUserCBInfo>
    ): DisposableObserver<BaseHttpResponse<LoginUserCBInfo>> {
        // Gson accepts the whitespace and newline after the closing brace, so the trailing "  }\n"
        // parses cleanly.
        val result = Gson().fromJson("{\n" +
                "    \"aae140\":\"310\",\n" +
                "    \"aaz159\":\"aaz159-111222\"\n" +
                "  }\n", LoginUserCBInfo::class.java)
        return getObservable(BaseHttpResponse("200", "", result), listener)
    }
    /**
     * Answers after the default delay with the whole area and menu tree in one AreaBean.
     */
    override fun getAreaList(listener: ObserverListener<AreaBean>): DisposableObserver<BaseHttpResponse<AreaBean>> {
        // Builds an imgUrl and three rows, each row pairing an areaId with an areaMenuList whose
        // entries repeat that areaId; the rows hold 16, 2 and 4 menus in that order. In the first
        // row menuId is not unique: 6, 7 and 10 each appear twice with different perms, so a
        // lookup keyed on menuId alone would merge two menus. The bare nulls for sort, status and
        // path leave those fields null. Most entries omit hot and describe, and Gson simply does
        // not set those fields.
        val bean = Gson().fromJson<AreaBean>("{\n" +
                "  \"imgUrl\": \"http://203.0.113.10:8090/profile/\",\n" +
                "  \"rows\": [\n" +
                "    {\n" +
                "      \"areaId\": \"450100\",\n" +
                "      \"areaName\": \"南宁\",\n" +
                "      \"sort\": null,\n" +
                "      \"status\": null,\n" +
                "      \"areaMenuList\": [\n" +
                "        {\n" +
                "          \"areaId\": \"450100\",\n" +
                "          \"menuId\": \"1\",\n" +
                "          \"menuName\": \"异地就医备案申请\",\n" +
                "          \"parentType\": \"1\",\n" +
                "            \"hot\": \"1\",\n" +
                "          \"describe\": \"申请服务124\",\n" +
                "          \"menuType\": \"C\",\n" +
                "          \"icon\": \"menu/2021/04/13/异地就医 备案申请@3x.png\",\n" +
                "          \"path\": null,\n" +
                "          \"perms\": \"handleOffsideRecord\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"areaId\": \"450100\",\n" +
                "          \"menuId\": \"6\",\n" +
                "          \"menuName\": \"医保消费查询\",\n" +
                "          \"parentType\": \"2\",\n" +
                "          \"menuType\": \"C\",\n" +
                "          \"icon\": \"menu/2021/04/18/医保账号查询@3x.png\",\n" +
                "          \"path\": null,\n" +
                "          \"perms\": \"queryVitalPayment\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"areaId\": \"450100\",\n" +
                "          \"menuId\": \"7\",\n" +
                "          \"menuName\": \"医疗账户收支明细查询\",\n" +
                "          \"parentType\": \"2\",\n" +
                "          \"menuType\": \"C\",\n" +
                "          \"icon\": \"menu/2021/04/18/医保账号查询@3x.png\",\n" +
                "          \"path\": null,\n" +
                "          \"perms\": \"printBillDetailForMIA\"\n" +
                "        },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"2\",\n" +
                "              \"menuName\": \"异地转诊（转院）备案\",\n" +
                "              \"parentType\": \"1\",\n" +
                "              \"hot\": \"1\",\n" +
                "              \"describe\": \"申请服务221\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/异地转诊（转院）备案@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"handleOffsideReferral\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"3\",\n" +
                "              \"menuName\": \"医保个人账户共济\",\n" +
                "              \"parentType\": \"1\",\n" +
                "              \"hot\": \"1\",\n" +
                "              \"describe\": \"申请服务221\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/医保个人账户共济@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"accountShare\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"10\",\n" +
                "              \"menuName\": \"医保个人账户共济查询\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"hot\": \"0\",\n" +
                "              \"describe\": \"申请服务221\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/医保个人账户共济查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryAccountShare\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"4\",\n" +
                "              \"menuName\": \"门诊特殊慢性病备案\",\n" +
                "              \"parentType\": \"1\",\n" +
                "              \"hot\": \"1\",\n" +
                "              \"describe\": \"申请服务221\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/门诊特殊慢性病备案@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"handleRecordForOCD\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"5\",\n" +
                "              \"menuName\": \"个人基本信息查询\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"hot\": \"0\",\n" +
                "              \"describe\": \"申请服务317\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/个人基本信息查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryBaseInfo\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"6\",\n" +
                "              \"menuName\": \"医保账号查询\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/18/医保账号查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryVitalAccount\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"7\",\n" +
                "              \"menuName\": \"医保缴费信息查询\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/医保缴费信息查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryPaymentInfo\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"8\",\n" +
                "              \"menuName\": \"异地备案信息\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/异地备案信息@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryOffsideRecord\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"9\",\n" +
                "              \"menuName\": \"个账划转查询\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/个账划转查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryAccountTransfer\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"10\",\n" +
                "              \"menuName\": \"慢性病备案查询\",\n" +
                "              \"parentType\": \"2\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/慢性病备案查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryRecordForOCD\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"11\",\n" +
                "              \"menuName\": \"定点医疗机构查询\",\n" +
                "              \"parentType\": \"3\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/定点医疗机构查询@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryMechanism\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"12\",\n" +
                "              \"menuName\": \"政策法规\",\n" +
                "              \"parentType\": \"4\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/政策法规@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryZCFG\"\n" +
                "          },\n" +
                "          {\n" +
                "              \"areaId\": \"450100\",\n" +
                "              \"menuId\": \"13\",\n" +
                "              \"menuName\": \"政策解读\",\n" +
                "              \"parentType\": \"4\",\n" +
                "              \"menuType\": \"C\",\n" +
                "              \"icon\": \"menu/2021/04/13/政策解读@3x.png\",\n" +
                "              \"path\": null,\n" +
                "              \"perms\": \"queryZCJD\"\n" +
                "          }\n" +
                "      ]\n" +
                "    },\n" +
                "      {\n" +
                "          \"areaId\": \"450200\",\n" +
                "          \"areaName\": \"柳州\",\n" +
                "          \"sort\": null,\n" +
                "          \"status\": null,\n" +
                "          \"areaMenuList\": [\n" +
                "              {\n" +
                "                  \"areaId\": \"450200\",\n" +
                "                  \"menuId\": \"1\",\n" +
                "                  \"menuName\": \"异地就医备案申请\",\n" +
                "                  \"parentType\": \"1\",\n" +
                "                  \"menuType\": \"C\",\n" +
                "                  \"icon\": \"menu/2021/04/13/异地就医 备案申请@3x.png\",\n" +
                "                  \"path\": null,\n" +
                "                  \"perms\": \"handleOffsideRecord\"\n" +
                "              },\n" +
                "              {\n" +
                "                  \"areaId\": \"450200\",\n" +
                "                  \"menuId\": \"2\",\n" +
                "                  \"menuName\": \"异地转诊（转院）备案\",\n" +
                "                  \"parentType\": \"1\",\n" +
                "                  \"menuType\": \"C\",\n" +
                "                  \"icon\": \"menu/2021/04/13/异地转诊（转院）备案@3x.png\",\n" +
                "                  \"path\": null,\n" +
                "                  \"perms\": \"handleOffsideReferral\"\n" +
                "              }\n" +
                "          ]\n" +
                "      },{\n" +
                "          \"areaId\": \"450300\",\n" +
                "          \"areaName\": \"桂林\",\n" +
                "          \"sort\": null,\n" +
                "          \"status\": null,\n" +
                "          \"areaMenuList\": [\n" +
                "              {\n" +
                "                  \"areaId\": \"450300\",\n" +
                "                  \"menuId\": \"1\",\n" +
                "                  \"menuName\": \"异地就医备案申请\",\n" +
                "                  \"parentType\": \"1\",\n" +
                "                  \"menuType\": \"C\",\n" +
                "                  \"icon\": \"menu/2021/04/13/异地就医 备案申请@3x.png\",\n" +
                "                  \"path\": null,\n" +
                "                  \"perms\": \"handleOffsideRecord\"\n" +
                "              },\n" +
                "              {\n" +
                "                  \"areaId\": \"450300\",\n" +
                "                  \"menuId\": \"2\",\n" +
                "                  \"menuName\": \"异地转诊（转院）备案\",\n" +
                "                  \"parentType\": \"1\",\n" +
                "                  \"menuType\": \"C\",\n" +
                "                  \"icon\": \"menu/2021/04/13/异地转诊（转院）备案@3x.png\",\n" +
                "                  \"path\": null,\n" +
                "                  \"perms\": \"handleOffsideReferral\"\n" +
                "              },{\n" +
                "                  \"areaId\": \"450300\",\n" +
                "                  \"menuId\": \"3\",\n" +
                "                  \"menuName\": \"医保个人账户共济\",\n" +
                "                  \"parentType\": \"1\",\n" +
                "                  \"menuType\": \"C\",\n" +
                "                  \"icon\": \"menu/2021/04/13/医保个人账户共济@3x.png\",\n" +
                "                  \"path\": null,\n" +
                "                  \"perms\": \"accountShare\"\n" +
                "              },{\n" +
                "                  \"areaId\": \"450300\",\n" +
                "                  \"menuId\": \"4\",\n" +
                "                  \"menuName\": \"门诊特殊慢性病备案\",\n" +
                "                  \"parentType\": \"1\",\n" +
                "                  \"menuType\": \"C\",\n" +
                "                  \"icon\": \"menu/2021/04/13/门诊特殊慢性病备案@3x.png\",\n" +
                "                  \"path\": null,\n" +
                "                  \"perms\": \"handleRecordForOCD\"\n" +
                "              }\n" +
                "          ]\n" +
                "      }\n" +
                "  ]\n" +
                "}", object : TypeToken<AreaBean>() {}.type)
        // Code "200" sends the full tree to onSuccess after 100 ms.
        return getObservable(BaseHttpResponse("200", "", bean), listener)
    }

    /**
     * Both helpers live in the companion so they can be called without an instance; every override
     * in this class uses the first one.
     */
    companion object {

        // Emits the canned response on an io thread after sleepTime ms and delivers it on the main thread
        fun <T> getObservable(
            result: BaseHttpResponse<T>,
            listener: ObserverListener<T>,
            sleepTime: Long = 100
        ): DisposableObserver<BaseHttpResponse<T>> {
            // Turns the emitted response into listener calls based on code.toInt(). For example,
            // "200" gives onSuccess("200", data) and "-200" gives onBusinessError("-200", msg). A
            // code that is not an integer, such as "abc", makes toInt throw a
            // NumberFormatException inside onNext.
            val observer = object : DisposableObserver<BaseHttpResponse<T>>() {
                override fun onNext(data: BaseHttpResponse<T>) {
                    val code = data.code.toInt()
                    if (code >= 0) {
                        // Passes code.toString() rather than data.code, so a padded value such as
                        // "0200" reaches the listener as "200".
                        listener.onSuccess(code.toString(), data.data)
                    } else {
                        // The business-error path receives the original code string and message
                        // unchanged.
                        listener.onBusinessError(data.code, data.msg)
                    }
                }

                // Errors from the source, including an exception thrown inside the create block,
                // are forwarded unchanged to the listener.
                override fun onError(e: Throwable) {
                    listener.onError(e)
                }

                // Completion needs no listener call because the single onNext has already
                // delivered the result.
                override fun onComplete() {
                }
            }
            // subscribeOn runs the create block, and so its Thread.sleep, on an io thread, which
            // keeps the caller's thread from blocking. observeOn then moves onNext and onError
            // back to the main thread, where listeners can touch views. Subscription happens right
            // here, so the delay starts when the repository method is called, not when the caller
            // later uses the returned observer.
            Observable
                .create(ObservableOnSubscribe<BaseHttpResponse<T>> {
                    // The sleep before onNext creates the delay; the emitter then emits exactly
                    // once and completes.
                    Thread.sleep(sleepTime)
                    it.onNext(result)
                    it.onComplete()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith<DisposableObserver<BaseHttpResponse<T>>>(observer)
            // subscribeWith returns this same observer. Returning it lets the caller dispose it,
            // after which the listener gets no further calls.
            return observer
        }


        /**
         * String variant of the helper with a 200 ms default. It carries no status code, so it
         * never reports a business error.
         */
        fun getObservable(
            result: String,
            listener: ObserverListener<String>,
            sleepTime: Long = 200
        ): DisposableObserver<String> {
            val observer = object : DisposableObserver<String>() {
                override fun onNext(data: String) {
                    // Ignores the emitted data and passes the captured result with an empty code;
                    // both are the same string, because the source emits result.
                    listener.onSuccess("", result)
                }
                override fun onError(e: Throwable) {
                    listener.onError(e)
                }
                override fun onComplete() {
                }
            }
            // Follows the same scheduling as the first helper: sleep on an io thread, emit once,
            // complete, and observe on the main thread.
            Observable
                .create(ObservableOnSubscribe<String> {
                    Thread.sleep(sleepTime)
                    it.onNext(result)
                    it.onComplete()
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith<DisposableObserver<String>>(observer)
            // Returned so the caller can dispose it, as with the first helper.
            return observer
        }

    }

}
