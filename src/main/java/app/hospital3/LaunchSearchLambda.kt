/*
 * Passes scope and a new SearchHospitalCoroutine built from onResult, sheetState and state to
 * ch.f_2.c, so every invocation starts a fresh coroutine object at its first step.
 */
package app.hospital3

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class LaunchSearchLambda(
    val scope: CoroutineScope,
    val onResult: (String, String) -> Unit,
    val sheetState: MenuEntry,
    val state: k0.h3_2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ch.f_2.c(
            scope,
            null,
            0,
            SearchHospitalCoroutine(onResult, sheetState, state, null),
            3
        )
    }
}
