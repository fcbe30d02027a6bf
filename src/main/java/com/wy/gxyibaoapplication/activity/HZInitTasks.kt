package com.wy.gxyibaoapplication.activity

import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * IO start-up work of the zone hall: keeps the DR token of the logged-in user up to date.
 */
class HZIoInitTask(private val activity: HZMainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoginResultCollector(activity).collect()
    }
}

/**
 * Main-thread start-up work of the zone hall: opens each downloaded file named in dataState.
 */
class HZInitTask(private val activity: HZMainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HZMainActivityFlowCollector(activity).collect()
    }
}

/**
 * Page tracking of the zone hall: page start when the content enters composition, page end with
 * the time spent when it leaves.
 */
class HZLaunchedEffectTask(
    private val activity: HZMainActivity,
    private val timeState: MutableState<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pageName = "专区-" + activity.hzViewModel.pelbeVikInfo?.name
        MobclickAgent.onPageStart(pageName)
        timeState.value = System.currentTimeMillis()
        try {
            awaitCancellation()
        } finally {
            MobclickAgent.onPageEnd(pageName)
        }
    }
}
