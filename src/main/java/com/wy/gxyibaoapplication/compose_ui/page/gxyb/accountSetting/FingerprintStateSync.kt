/*
 * Flow collector that copies the open flag of each non-null fingerprint record into the switch
 * state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

import kotlinx.coroutines.flow.FlowCollector

internal class FingerprintStateSync(private val checkState: MutableState<Boolean>) : FlowCollector<LoginUserFingerprint?> {
    override suspend fun emit(value: LoginUserFingerprint?) {
        // Null emissions are skipped, so the switch keeps its current value.
        if (value != null) checkState.value = value.open
    }
}
