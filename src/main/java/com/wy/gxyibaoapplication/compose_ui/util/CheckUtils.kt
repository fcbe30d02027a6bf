package com.wy.gxyibaoapplication.compose_ui.util

import java.util.Locale
import java.util.regex.Pattern

/**
 * 输入校验：密码强度、手机号、身份证号；不合格时把提示文字交给回调
 */
object CheckUtils {
    /**
     * 只允许字母和数字
     */
    @JvmStatic
    fun checkOnlyText(text: String): Boolean = text.matches(Regex("[a-zA-Z0-9]*"))

    @JvmStatic
    fun PswStrengthValidator(editText: String, onPswErrChange: (String) -> Unit) :Boolean{
        val editable=editText.trim()
        val initPassRegular = "\\S{6,15}"
        var pattern = Pattern.compile(initPassRegular)
        var matcher = pattern.matcher(editable)
        if (!matcher.matches()) {
            onPswErrChange( "密码需在6-15位")
            return false
        }
        // 6-15位数字
        val digitsOnlyRegular = "\\d{6,15}"
        pattern = Pattern.compile(digitsOnlyRegular)
        matcher = pattern.matcher(editable)
        if (matcher.matches()) {
            onPswErrChange( "请增加字母密码")
            return false
        }
        // 6-15位字母
        val lettersOnlyRegular = "[a-zA-Z]{6,15}"
        pattern = Pattern.compile(lettersOnlyRegular)
        matcher = pattern.matcher(editable)
        if (matcher.matches()) {
            onPswErrChange( "请增加数字密码")
            return false
        }
        // 6-15位字母和数字
        val lettersAndDigitsRegular = "[a-zA-Z0-9]{6,15}"
        pattern = Pattern.compile(lettersAndDigitsRegular)
        matcher = pattern.matcher(editable)
        if (!matcher.matches()) {
            onPswErrChange( "密码不能包含特殊字符")
            return false
        }
        return true
    }

    /**
     * 验证手机号码的正确性
     */
    @JvmStatic
    fun checkPhoneNum( phoneText: String,callback:(String) -> Unit):Boolean {
        val phoneRegex=phoneText.isEmpty()
        if (phoneRegex) {
           callback( "手机号不能为空")
            return false
        }
        val regExpComputerMobile =
            "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$"
        if (!phoneText.matches(regExpComputerMobile.toRegex())) {
            callback( "请输入正确的手机号")
            return false
        }
        callback( "")
        return  true
    }

    @JvmStatic
    fun idCardValidator( editText: String,onIdCardErrChange:(String) -> Unit):Boolean {
        val student_ipcard_id=editText.trim()
        val student_ipcard_id_length= student_ipcard_id.length
        if (student_ipcard_id_length==0) {
           onIdCardErrChange( "身份证不能为空!")
            return  false
        }
        //18位带X || 15位
        if ("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx])".toRegex().matches(student_ipcard_id)) {
            val verifyCode = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val verifyCodeArray = arrayOf(
                "1", "0", "X", "9", "8", "7", "6", "5",
                "4", "3", "2"
            )
            val _identity= arrayListOf<String>()
            var index=0
            for (it in student_ipcard_id){
                _identity.add(index++,it.toString())
            }
            var sum = 0
            for (i in 0..16) {
                sum += Integer.parseInt(_identity[i]) * verifyCode[i]
            }
            val index17=_identity[17]
            val code=verifyCodeArray[sum % 11]
            val codeUpperCase=code.uppercase(Locale.getDefault())
            val index17UpperCase= index17.uppercase(Locale.getDefault())
            if (codeUpperCase == index17UpperCase) {
                return true
            } else {
                onIdCardErrChange( "身份号输入有误!")
                return false
            }
        } else {
            if ("(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3})".toRegex().matches(student_ipcard_id)) {
                return true
            } else {
                onIdCardErrChange( "身份号输入有误!")
                return false
            }
        }
    }
}
