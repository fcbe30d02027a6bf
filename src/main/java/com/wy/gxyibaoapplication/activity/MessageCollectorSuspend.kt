/*
 * Collects the view model's errorState flow and passes each non-blank string, together with
 * helpFileDir, to openOrDownloadFile; collect suspends for as long as the flow keeps emitting.
 */
package com.wy.gxyibaoapplication.activity

import kotlinx.coroutines.flow.FlowCollector

class MessageCollectorSuspend(
    private val activity: HZMainActivity
){
    suspend fun invokeSuspend(){
        val viewModel = activity.getViewModel()
        viewModel.errorState.collect(MessageCollector(activity))
    }

    class MessageCollector(
        private val activity: HZMainActivity
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // Null, empty and whitespace-only values are skipped.
            if(!value.isNullOrBlank()){
                activity.getViewModel().openOrDownloadFile(activity,
                    value,
                    null,
                    null,
                    activity.getViewModel().helpFileDir)
            }
        }
    }
}
