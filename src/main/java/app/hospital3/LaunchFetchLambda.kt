/*
 * Passes scope and a new AllTypeSelectionTask built from onResult and state to ch.f_2.c, so a
 * fresh task object is created on every invocation.
 */
package app.hospital3

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class LaunchFetchLambda(
    val scope: CoroutineScope,
    val onResult: (String, String) -> Unit,
    val state: k0.h3_2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ch.f_2.c(
            scope,
            null,
            0,
            AllTypeSelectionTask(onResult, state, null),
            3
        )
    }
}
