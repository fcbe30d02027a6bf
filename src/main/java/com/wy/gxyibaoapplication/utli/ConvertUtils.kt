/*
 * Turns coded medical-insurance and hospital field values into Chinese display text, and masks
 * personal identifiers for display. Most converters are a `when` lookup that returns the input
 * unchanged for an unknown code and an empty string for null. The object builds its shared state
 * once, on first access: a Gson instance, the text that CommonUtils.readStringFromAssert returns
 * for "address.json", and the province list parsed from that text. Only convertYAB139 reads the
 * province list, searching it by province code and then by city code. The masking helpers pick
 * index ranges by input length and replace them with asterisks.
 */
package com.wy.gxyibaoapplication.utli

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.bean.ProvinceBean

object ConvertUtils {

    var gson = Gson()
    var areaCode = CommonUtils.readStringFromAssert("address.json")
    /**
     * Parsed through a TypeToken so that Gson keeps the generic element type ProvinceBean instead
     * of producing untyped maps.
     */
    var provinceList =
        gson.fromJson<ArrayList<ProvinceBean>>(
            areaCode,
            object : TypeToken<ArrayList<ProvinceBean>>() {}.type
        )

    fun convertAKB096(aKB096: String?): String {
        return when (aKB096) {
            "00" -> "自治区三级"
            "01" -> "三级"
            "02" -> "二级"
            "03" -> "一级"
            "04" -> "一级以下"
            "99" -> "未定级或无等级"
            else -> aKB096 ?: ""
        }
    }

    fun convertAKB096ToInt(aKB096: String?): Int {
        // Gives a numeric order rather than text: "03" is 1, "02" is 2, "01" is 3, "00" is 4 and
        // "04" is 5. "99" and every other value, null included, give -1.
        return when (aKB096) {
            "00" -> 4
            "01" -> 3
            "02" -> 2
            "03" -> 1
            "04" -> 5
            else -> -1
        }
    }

    fun convertAAE140(aAE140: String?): String {
        // Besides real null, the literal text "null" also maps to an empty string here.
        return when (aAE140) {
            "310" -> "城职医疗"
            "312" -> "进城务工医疗"
            "313" -> "门诊附加险"
            "314" -> "住院补充险"
            "320" -> "公务员医疗补助"
            "321" -> "公务员补充资金"
            "330" -> "大额医疗"
            "331" -> "城镇居民大病"
            "340" -> "离休医疗"
            "350" -> "伤残军人医疗"
            "390" -> "城乡医保"
            "510" -> "生育保险"
            "null" -> ""
            else -> aAE140 ?: ""
        }
    }

    fun convertAAC070(aAC070: String?): String {
        return when (aAC070) {
            "1" -> "父亲"
            "2" -> "母亲"
            "3" -> "配偶"
            "4" -> "子女"
            "5" -> "配偶父亲"
            "6" -> "配偶母亲"
            else -> aAC070 ?: ""
        }
    }

    fun convertAAZ050(aAZ050: String?): String {
        return when (aAZ050) {
            "1" -> "一体机"
            "2" -> "手机"
            "3" -> "网上服务平台"
            "4" -> "微信"
            "5" -> "业务系统"
            else -> aAZ050 ?: ""
        }
    }

    fun convertAAC008(aAC008: String?): String {
        return when (aAC008) {
            "0" -> "未参保"
            "1" -> "正常参保"
            "4" -> "终止参保"
            else -> aAC008 ?: ""
        }
    }

    fun convertAAE010(aAE010: String?): String {
        aAE010 ?: return ""
        val length = aAE010.length
        if (length > 8) {
            // replaceRange swaps the characters from length-9 up to but not including length-3,
            // which is six characters, keeping the last three. For a 16-character value, indices 7
            // to 12 become "******". Values of 8 characters or fewer come back unchanged.
            return aAE010.replaceRange(length - 9, length - 3, "******")
        }
        return aAE010
    }

    fun shieldAAC002(aAC002: String?): String {
        aAC002 ?: return ""
        val length = aAC002.length
        // Only 15- and 18-character values are masked, and both keep their first four and last
        // four characters. For 18 characters, indices 4 to 13 are replaced.
        when (length) {
            15 -> {
                return aAC002.replaceRange(length - 11, length - 4, "*******")
            }
            18 -> {
                return aAC002.replaceRange(length - 14, length - 4, "*********")
            }
            else -> {
                return aAC002
            }
        }
    }


    fun convertYKC304(yKC304: String?): String {
        return when (yKC304) {
            "1" -> "个人"
            "2" -> "单位"
            "3" -> "所以单位"
            else -> yKC304 ?: ""
        }
    }

    fun convertAAC004(aAC004: String?): String {
        return when (aAC004) {
            "1" -> "男"
            "2" -> "女"
            else -> aAC004 ?: ""
        }
    }

    fun convertAAC002(aAC002: String?): String {
        // Stays empty for null input and for any length other than 15 or 18. The digits are not
        // checked.
        var date = ""
        if (aAC002 != null) {
            if (aAC002.length == 18) {
                // When characters 6 to 13 of an 18-character value are "19900102", the result is
                // "1990-01-02". A 15-character value stores a two-digit year at indices 6 and 7,
                // and the code prefixes it with "19".
                val year = aAC002.substring(6, 10)
                val month = aAC002.substring(10, 12)
                val day = aAC002.substring(12, 14)
                date = "$year-$month-$day"
            } else if (aAC002.length == 15) {
                val year = aAC002.substring(6, 8)
                val month = aAC002.substring(8, 10)
                val day = aAC002.substring(10, 12)
                date = "19$year-$month-$day"
            }
        }
        return date
    }

    fun convertYKC244(yKC244: String?): String {
        return when (yKC244) {
            "01" -> "医院药店"
            "02" -> "中心"
            "03" -> "APP"
            "04" -> "网端"
            "05" -> "自助机"
            "06" -> "国家平台小程序"
            "0101" -> "web直通"
            "0102" -> "院端直通"
            "0103" -> "电子社保卡"
            "0104" -> "微信支付"
            "0105" -> "广西医保微信公众号"
            else -> yKC244 ?: ""
        }
    }

    fun convertAKC021(aKC021: String?): String {
        return when (aKC021) {
            "301" -> "离休待遇"
            "411" -> "普通工伤人员"
            "5101" -> "普通生育人员"
            "100" -> "在职人员"
            "101" -> "普通在职人员(统账结合)"
            "102" -> "在职灵活就业人员(统账结合)"
            "103" -> "普通在职人员(单建统筹)"
            "104" -> "在职灵活就业人员(单建统筹)"
            "105" -> "普通在职人员(住院统筹)"
            "106" -> "在职灵活就业人员(住院统筹)"
            "200" -> "退休人员"
            "201" -> "普通退休人员(统账结合)"
            "202" -> "退休灵活就业人员(统账结合)"
            "203" -> "普通退休人员(单建统筹)"
            "204" -> "退休灵活就业人员(单建统筹)"
            "205" -> "普通退休人员(住院统筹)"
            "206" -> "退休灵活就业人员(住院统筹)"
            else -> aKC021 ?: ""
        }
    }

    fun convertAAE016(aAE016: String?): String {
        return when (aAE016) {
            "0" -> "审核中"
            "1" -> "审核通过"
            "2" -> "审核未通过"
            else -> aAE016 ?: ""
        }
    }

    fun convertYdbaAAE016(aAE016: String?): String {
        // Same codes as convertAAE016, plus "3" and "4".
        return when (aAE016) {
            "0" -> "审核中"
            "1" -> "审核通过"
            "2" -> "审核未通过"
            "3" -> "可结转"
            "4" -> "已回退"
            else -> aAE016 ?: ""
        }
    }

    fun convertAKA388(aKA388: String?): String {
        return when (aKA388) {
            "11" -> "已受理"
            "12" -> "受理未通过"
            "21" -> "初审通过"
            "22" -> "初审不通过"
            "31" -> "复核通过"
            "32" -> "复核不通过"
            "41" -> "终审通过"
            "42" -> "终审不通过"
            else -> aKA388 ?: ""
        }
    }

    fun convertAKA130(aKA130: String?): String {
        return when (aKA130) {
            "11" -> "普通门诊"
            "12" -> "药店门诊慢性病"
            "13" -> "门诊慢性病"
            "14" -> "门诊慢病特药"
            "15" -> "异地门诊"
            "16" -> "门诊统筹"
            "17" -> "学生意外伤害门诊"
            "18" -> "特检特治"
            "19" -> "急诊抢救"
            "20" -> "日间手术"
            "21" -> "普通住院"
            "22" -> "单病种住院"
            "23" -> "转院住院"
            "24" -> "市内转院"
            "25" -> "异地住院"
            "26" -> "急诊留观"
            "27" -> "城乡生育住院"
            "28" -> "床日付费住院"
            "51" -> "生育门诊"
            "52" -> "生育住院"
            "53" -> "生育住院并发症"
            "32" -> "家庭病床"
            "41" -> "药店购药"
            "201" -> "肿瘤日间治疗"
            "261" -> "院前急诊"
            "81" -> "工伤门诊"
            "82" -> "工伤住院"
            else -> aKA130 ?: ""
        }
    }

    /**
     * 姓名脱敏
     * @param name 姓名
     * @return 脱敏后的姓名，长度为2时隐藏第二个字；长度大于2时保留首尾，中间替换为一个*
     */
    fun shieldName(name: String?): String {
        name ?: return ""
        val length = name.length
        // "ABCD" becomes "A*D", because everything between the first and last character collapses
        // to one asterisk. "AB" becomes "A*". Names of length 0 or 1 are returned as they are.
        return when {
            length > 2 -> {
                name.replaceRange(1, length - 1, "*")
            }
            length == 2 -> {
                name.replaceRange(1, length, "*")
            }
            else -> {
                name
            }
        }
    }

    /**
     * 手机脱敏
     * 隐藏中间四位为*
     */
    fun shieldPhone(phone: String?): String {
        phone ?: return ""
        val length = phone.length
        if (length > 7) {
            // An 11-digit number keeps its first 3 and last 4 digits. Indices 3 to 6 become
            // "****". Numbers of 7 characters or fewer are returned unchanged.
            return phone.replaceRange(3, length - 4, "****")
        }
        return phone
    }

    /**
     * 异地账户结算地
     * 按行政区划代码查找城市名称，找不到时原样返回
     */
    fun convertYAB139(yAB139: String?): String {
        yAB139 ?: return ""
        val length = yAB139.length
        // Only codes of 4 to 6 characters are looked up. The length is measured before trimming.
        if (length < 4 || length >= 7) {
            return yAB139
        }
        // For "450102", the province key becomes "450000" and the city key becomes "450100".
        val yAB139Pro = "${yAB139.trim().take(2)}0000"
        val yAB139City =
            "${yAB139.trim().take(4)}00"
        // The first province with a matching id is chosen, then the first city in its cityList
        // with a matching id. If either is missing, the bare `return` inside `let` exits the whole
        // function with the input unchanged.
        val city = provinceList.firstOrNull { it.id == yAB139Pro }?.let {
            val cityTemp = it.cityList.firstOrNull { city ->
                city.id == yAB139City
            }
            cityTemp ?: return yAB139
            cityTemp.name
        } ?: return yAB139
        return city
    }

    /**
     * 新闻标题截取，超过字数时截断并显示...
     */
    fun subNewsTitle(newsT: String?, count: Int = 25): String {

        newsT ?: return ""

        // The length is checked on the trimmed text. A truncated title is built from the trimmed
        // text, while a short title is returned untrimmed. With the default count of 25, a
        // 30-character title becomes its first 25 characters plus "...".
        val text = if (newsT.trim().length > count)
            "${newsT.trim().take(count)}..."
        else
            newsT

        return text
    }

    /**
     * 检查字符如果空或null返回--
     */
    fun checkNullOrBlank(data: String?): String {
        // Null, blank text and the literal text "null" all display as "--". isNullOrBlank
        // smart-casts data to non-null in the else branch.
        return if (data.isNullOrBlank() || data == "null") "--" else data
    }


    /**
     * 判断是否是null或空
     */
    fun isNullOrBlank(data: String?): Boolean {
        // Uses the same test as checkNullOrBlank, so the two helpers agree on what counts as
        // missing.
        return data.isNullOrBlank() || data == "null"
    }

    /**
     * 裁剪兆庆地市名称
     */
    fun zqSubCityName(cityName: String?): String? {
        cityName?.let {
            // Cuts at the last dash, so "A-B-C" becomes "A-B". A dash at index 0 or no dash leaves
            // the name unchanged, as does null.
            val i = cityName.lastIndexOf("-")
            if (i > 0) {
                return it.substring(0, i)
            }
        }
        return cityName
    }


    /**
     * 裁剪兆庆地市名称
     */
    fun converZQCityName(cityNameStr: String?): String {
        var cityName = cityNameStr
        // Both null and empty input give "". The "市" check uses the fully trimmed text, but only
        // trailing whitespace is removed before the last character is dropped, so "南宁市 " becomes
        // "南宁". Names without the suffix are returned untrimmed.
        return cityNameStr?.let {
            if (it.isNotEmpty()) {
                if (it.trim().endsWith("市")) {
                    cityName = it.trimEnd().dropLast(1)
                }
                return@let cityName
            }
            return@let null
        } ?: ""
    }

    /**
     * 把医院等级值（如 3-1）转换成对应的等级名称
     */
    fun convertHosLevel2Str(hosLevelValue: String?): String {
        // A blank value gives "", and "0" gives "未定级" before any splitting.
        if (hosLevelValue.isNullOrBlank()) {
            return ""
        } else {
            if (hosLevelValue == "0") {
                return "未定级"
            }
        }
        // A value that does not split into exactly two parts yields "". "3-1" becomes "三", then
        // "三甲". "3-4" becomes "三级无等". An unknown first part such as "5" leaves the prefix empty,
        // so "5-1" gives "甲" and "5-4" gives "无等".
        val levelList = hosLevelValue.split("-")
        var hosLevelStr = ""
        if (levelList.size == 2) {
            hosLevelStr = when (levelList[0]) {
                "1" -> "一"
                "2" -> "二"
                "3" -> "三"
                else -> ""
            }
            hosLevelStr = when (levelList[1]) {
                "1" -> "${hosLevelStr}甲"
                "2" -> "${hosLevelStr}乙"
                "3" -> "${hosLevelStr}丙"
                "4" -> if (hosLevelStr == "") "${hosLevelStr}无等" else "${hosLevelStr}级无等"
                else -> hosLevelStr
            }

        }
        return hosLevelStr


    }


    /**
     * 把医院等级值（如 3-1）转换成对应的等级名称
     */
    fun convertHosLevel2StrHosDetail(hosLevelValue: String?): String {
        if (hosLevelValue.isNullOrBlank()) {
            return ""
        } else {
            if (hosLevelValue == "0") {
                return "未定级"
            }
        }
        // Same parsing as convertHosLevel2Str, but with fuller wording: "3-1" gives "三级甲等" and
        // "3-4" gives "三级无等".
        val levelList = hosLevelValue.split("-")
        var hosLevelStr = ""
        if (levelList.size == 2) {
            hosLevelStr = when (levelList[0]) {
                "1" -> "一级"
                "2" -> "二级"
                "3" -> "三级"
                else -> ""
            }
            hosLevelStr = when (levelList[1]) {
                "1" -> "${hosLevelStr}甲等"
                "2" -> "${hosLevelStr}乙等"
                "3" -> "${hosLevelStr}丙等"
                "4" -> "${hosLevelStr}无等"
                else -> hosLevelStr
            }

        }
        return hosLevelStr


    }

}
