/*
 * Serves as a DisposableEffect body: on entry it reports an Umeng page start named after the
 * chosen item, records the start time in timeState, and returns PageEndDisposable, which receives
 * that same state for disposal.
 */
package com.wy.gxyibaoapplication.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.umeng.analytics.MobclickAgent
import app.feedback.PageEndDisposable

class PageStartEffect(
    private val activity: HZMainActivity,
    private val timeState: MutableState<Long>
) : (DisposableEffectScope) -> DisposableEffectResult{
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A null choosePelbeVik produces the page name "专区-null" through string concatenation.
        MobclickAgent.onPageStart("专区-" + activity.getViewModel().choosePelbeVik?.name)
        timeState.value = System.currentTimeMillis()
        return PageEndDisposable(activity, timeState)
    }
}
