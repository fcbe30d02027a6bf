/*
 * A singleton of stateless string helpers: it trims a trailing "市" from city names, turns "a-b"
 * level codes into short ("一甲") or full ("一级甲等") Chinese level text, masks ID numbers and names
 * for display, and normalises empty or dash-suffixed strings. Every helper accepts null and
 * returns text rather than throwing, except stripAfterDash, which passes null through.
 */
package app.util2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.bean.ProvinceBean
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * description 省市区地址选择对应数字值数据仓库
 */
object AddressUtils {
    const val NONE = 0

    init {
        // 解析 assets 中的地址数据
        val jsonData = Gson().fromJson<ArrayList<ProvinceBean>>(
            CommonUtils.readStringFromAssert("address.json"),
            object : TypeToken<ArrayList<ProvinceBean>>() {}.type
        )
    }

    /**
     * 去除末尾"市"字
     *
     * @param name:
     * @return String
     */
    fun trimCityName(name: String?): String {
        // The check trims both ends, but only trailing whitespace is removed below, so " 南宁市 "
        // becomes " 南宁" with its leading space kept.
        if (!name.isNullOrEmpty() && name.trim().endsWith("市")){
            return name.trimEnd().dropLast(1)
        }
        // Null becomes "", and any other name comes back untouched, whitespace included.
        return name ?: ""
    }

    //返回"一甲"形式的简称等级
    fun formatShortLevel(level: String?) = when (level) {
        "0" -> "未定级"
        else -> {
            // A null level, or one that does not split into exactly two parts such as "1-2-3",
            // falls to the else branch and yields "".
            val levels = level?.split("-")
            if (levels?.size == 2) {
                val level0 = when (levels[0]) {
                    "1" -> "一"
                    "2" -> "二"
                    "3" -> "三"
                    else -> {
                        ""
                    }
                }
                // Code "4" depends on the first part, so "2-4" gives "二级无等" while an unknown first
                // part such as "5-4" gives just "无等".
                val grade = when (levels[1]) {
                    "1" -> "甲"
                    "2" -> "乙"
                    "3" -> "丙"
                    "4" -> when (level0) {
                        "" -> "无等"
                        else -> "级无等"
                    }
                    else -> {
                        ""
                    }
                }
                // Unknown parts contribute "", so "3-1" gives "三甲" and "9-9" gives "".
                level0 + grade
            } else {
                ""
            }
        }
    }

    //返回"一级甲等"形式的完整等级
    fun formatFullLevel(level: String?) = when(level) {
        "0" -> "未定级"
        else -> {
            // This follows the same rules as formatShortLevel, so "3-1" gives "三级甲等", "2-4" gives
            // "二级无等" and null gives "".
            val levels = level?.split("-")
            if (levels?.size==2){
                val level0=when (levels[0]) {
                    "1" -> "一级"
                    "2" -> "二级"
                    "3" -> "三级"
                    else -> {
                        ""
                    }
                }
                val grade=when (levels[1]) {
                    "1" -> "甲等"
                    "2" -> "乙等"
                    "3" -> "丙等"
                    "4" -> "无等"
                    else -> {
                        ""
                    }
                }
                level0 + grade
            } else {
                ""
            }
        }    }

    /**
     * 敏感信息脱敏处理
     * @param idCard String
     * @return String
     */
// 使用 takeif 和 let 来安全地访问和修改字符串
    fun maskIdCard(idCard: String?):String {
         // Only 15- or 18-character values are masked, and in both cases the first and last four
         // characters are kept; any other length is returned as is, and null becomes "".
         return idCard?.takeIf { it.length == 15 || it.length == 18 }
             ?.let{
           when (it.length) {
                   // With 15 characters the replaced range is 4 to 11, so "123456789012345"
                   // becomes "1234*******2345".
                   15 -> it.replaceRange(startIndex= it.length - 11, endIndex= it.length - 4, replacement = "*******")
                   else -> it.replaceRange(startIndex = it.length - 14, endIndex= it.length - 4,replacement = "*********")
               }
            } ?: idCard.orEmpty()// 如果长度不符合，直接返回原始字符串

    }

    fun maskName(name: String?): String {
        // For names longer than two characters, the whole middle collapses to a single "*" ("abcd"
        // becomes "a*d"), so the masked length does not reveal the original length.
        return name?.let {
            when {
                // 将第2个到倒数第二个字符替换为*
                it.length > 2 -> it.replaceRange(startIndex = 1, endIndex = it.length - 1, replacement = "*")
                // Two-character names keep only the first character: "ab" becomes "a*". Names of
                // zero or one character are returned unchanged.
                it.length == 2 -> it.replaceRange(startIndex = 1, endIndex = 2, replacement = "*")
                // 如果长度不符合，直接返回原始字符串
                else -> it
            }
        } ?: ""
    }
    /**
     * Null and empty input both give "", and every other string is returned unchanged.
     */
    fun nullToEmpty(str:String?):String{
        str?.let {
            if(it.isEmpty())return ""
        }
        return str ?: ""
    }

    /**
     * 截取“-”之前部分
     * @param str String?
     * @return String?
     */
    fun stripAfterDash(str: String?): String? {
        return str?.let { s ->
            val dashIndex = s.indexOf("-")
            // A dash at index 0 does not count, so "abc-def" gives "abc", while "-abc" and
            // dash-free strings come back whole and null stays null.
            s.takeIf { dashIndex>0 }
                ?.substring(0, dashIndex) ?: s
        }
    }

}
