/*
 * Reacts to a login response when invoked as a function: code "-100" opens the lock dialog through
 * the view model, and any other code is shown as a toast.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import com.beltadex.lib_common.bean.BaseHttpResponse

import com.wy.gxyibaoapplication.utli.CommonUtils

class AccountLoginResultHandler(
    private val model: LoginViewModel
): (BaseHttpResponse<*>) -> Unit {
    override fun invoke(busineBaseHttpData: BaseHttpResponse<*>) {
        if(busineBaseHttpData.code == "-100") {//账户锁定
            //弹窗控制弹框
            model.setLoginLockDialog(true)
        } else {
            // For example, code "500" with msg "bad" shows "500|bad".
            CommonUtils.sendToast(busineBaseHttpData.code.toString() + "|" + busineBaseHttpData.msg.toString())
        }
    }

}
