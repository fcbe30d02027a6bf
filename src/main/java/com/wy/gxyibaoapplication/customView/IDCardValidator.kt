package com.wy.gxyibaoapplication.customView

import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.xuexiang.xui.widget.edittext.materialedittext.validation.METValidator

/**
 * 身份证号校验器: 18位(含校验码)或15位, the same rule as CheckUtils.idCardValidator, whose message
 * replaces errorMessage on failure.
 */
class IDCardValidator(errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean =
        CheckUtils.idCardValidator(text.toString()) { errorMessage = it }
}
