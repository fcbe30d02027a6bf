package com.wy.gxyibaoapplication.viewModel

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.AuthTask

/**
 * 支付宝授权
 */
fun zfbAuth(activity: FragmentActivity, authInfo: String) =  AuthTask(activity).authV2(authInfo, true)
