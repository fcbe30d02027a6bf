/*
 * Supplies a new Boolean state that starts as false, for the shake flag toggled on failed commits.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

internal object ShakeStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
