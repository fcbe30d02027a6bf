/*
 * Flow collector that, for each non-null, non-blank string emitted, asks the activity's view model
 * to open or download that file into its helpFileDir.
 */
package com.wy.gxyibaoapplication.activity

import kotlinx.coroutines.flow.FlowCollector

class NonBlankStringHandler(private val activity: HZMainActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null && !value.isBlank()) {
            activity.hzViewModel.openOrDownloadFile(
                activity,
                value,
                null,
                null,
                activity.hzViewModel.helpFileDir
            )
        }
    }
}
