/*
 * Checks a trimmed password against four rules in turn and, on the first failure, overwrites the
 * validator's errorMessage with that rule's text, so the order of the checks decides which message
 * shows.
 */
package com.wy.gxyibaoapplication.customView

import com.xuexiang.xui.widget.edittext.materialedittext.validation.METValidator
import kotlin.text.Regex
import kotlin.text.trim

/**
 * 密码强度校验器
 * 6-15位，不能是纯数字，不能是纯字母，不能包含特殊字符
 */
class PswStrengthValidator(errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
        val realText = text.trim()
//        密码是6到15位
        if (!realText.matches(Regex("\\S{6,15}"))) {
            // Inner spaces also fail this test, so "ab 1234" gets the length message though it has
            // 7 characters.
            errorMessage = "密码需在6-15位"
            return false
        }
//        不能纯数字
        if (realText.matches(Regex("\\d{6,15}"))) {
            errorMessage = "请增加字母密码"
            return false
        }
        //        不能纯字母
        if (realText.matches(Regex("[a-zA-Z]{6,15}"))) {
            errorMessage = "请增加数字密码"
            return false
        }
        if (!realText.matches(Regex("[a-zA-Z0-9]{6,15}"))) {
            // Only mixed strings reach this check, e.g. "abc12!" passes the first three and fails
            // here.
            errorMessage = "密码不能包含特殊字符"
            return false
        }
        return true
    }

}
