/*
 * Feeds the activity's view-model dataState flow into a NonBlankStringHandler bound to that
 * activity.
 */
package com.wy.gxyibaoapplication.activity

class HZMainActivityFlowCollector(
    private val activity: HZMainActivity
) {
    suspend fun collect() {
        activity.hzViewModel.dataState.collect(NonBlankStringHandler(activity))

    }
}
