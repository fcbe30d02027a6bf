package app.util

import android.content.Context
import android.view.View

import app.animation.AnimationCallback

import java.util.Locale
import java.util.regex.Pattern

object ValidationUtils : AnimationCallback {
    @JvmField
    var initialized = false
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun validatePassword(text: String, callback: (String) -> Unit) :Boolean{
        val editable=text.trim()
        val initPassRegular = "\\S{6,15}"
        var pattern = Pattern.compile(initPassRegular)
        var matcher = pattern.matcher(editable)
        if (!matcher.matches()) {
            callback( "密码需在6-15位")
            return false
        }
        // 6-15位数字
        val passRegular1 = "\\d{6,15}"
        pattern = Pattern.compile(passRegular1)
        matcher = pattern.matcher(editable)
        if (matcher.matches()) {
            callback( "请增加字母密码")
            return false
        }
        // 6-15位字母
        val passRegular2 = "[a-zA-Z]{6,15}"
        pattern = Pattern.compile(passRegular2)
        matcher = pattern.matcher(editable)
        if (matcher.matches()) {
            callback( "请增加数字密码")
            return false
        }
        // 6-15位字母和数字
        val passRegular3 = "[a-zA-Z0-9]{6,15}"
        pattern = Pattern.compile(passRegular3)
        matcher = pattern.matcher(editable)
        if (!matcher.matches()) {
            callback( "密码不能包含特殊字符")
            return false
        }
        return true
    }

    /**
     * 验证手机号码的正确性
     */
    @JvmStatic
    fun validatePhone( phoneText: String,callback:(String) -> Unit):Boolean {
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
    fun validateIdCard( text: String,callback:(String) -> Unit):Boolean {
        val student_ipcard_id=text.trim()
        val student_ipcard_id_length= student_ipcard_id.length
        if (student_ipcard_id_length==0) {
           callback( "身份证不能为空!")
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
                callback( "身份号输入有误!")
                return false
            }
        } else {
            if ("(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3})".toRegex().matches(student_ipcard_id)) {
                return true
            } else {
                callback( "身份号输入有误!")
                return false
            }
        }
    }

    @JvmStatic
    fun getUnitName( unit: Int): String {
        return when (unit) {
            0 -> "None"
            1 -> "Characters"
            2 -> "Words"
            3 -> "Sentences"
            else -> "Invalid"
        }
    }

    override fun onAnimationStart() {
    }

    override fun handleView(view: View) {
    }
}
