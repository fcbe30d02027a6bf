/*
 * Collects the view model's loginResultState flow and stores each non-null result whose data is
 * non-null as drResult on ConstantManager.loginUser; collect suspends for as long as the flow
 * keeps emitting.
 */
package com.wy.gxyibaoapplication.activity

import com.wy.gxyibaoapplication.bean.DRLoginResult
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.flow.FlowCollector

class LoginResultCollector(
    private val activity: HZMainActivity
){
    suspend fun collect(){
        val viewModel = activity.hzViewModel
        viewModel.loginResultState.collect(DrLoginResultCollector)
    }

    object DrLoginResultCollector : FlowCollector<DRLoginResult?> {
        override suspend fun emit(value: DRLoginResult?) {
            value?.run {
                // Results with null data are dropped, so the previous drResult stays in place.
                if (data != null) {
                    ConstantManager.loginUser?.drResult = this
                }
            }
        }
    }
}
