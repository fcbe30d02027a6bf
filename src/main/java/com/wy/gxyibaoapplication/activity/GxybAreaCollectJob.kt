/*
 * Suspends while collecting the view model's area list. On every non-null emission, it picks a
 * default area index and passes it to updateDefaultArea.
 */
package com.wy.gxyibaoapplication.activity

import kotlinx.coroutines.flow.collect

class GxybAreaCollectJob(private val activity: GXYBMainActivity) {
    suspend fun collect() {
        activity.mainViewModel.areaList.collect { data ->
            if (data != null) {
                // Index of the last area whose name contains "南宁市", otherwise 0
                val defaultIndex = run {

                    var index = 0

                    // Scans areaList.value, the current state, not the emitted data. For example,
                    // names [A, 南宁市X, 南宁市Y] give 2, and a null value leaves 0.
                    activity.mainViewModel.areaList.value?.forEachIndexed { idx, v ->

                        if (!v.areaName.isNullOrBlank() &&
                            v.areaName!!.contains("南宁市")
                        ) {
                            index = idx
                        }
                    }

                    index

                }

                activity.mainViewModel.updateDefaultArea(defaultIndex)
            }
        }
    }
}
