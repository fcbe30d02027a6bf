/*
 * Passes a fixed label with an empty value to onResult, then calls searchState.i().
 */
package app.hospital3

import k0.h3_2

internal class AllTypeSelectionTask(
    private val onResult: (String, String) -> Unit,
    private val searchState: h3_2
) {
    suspend operator fun invoke() {
        onResult("全部类型", "")
        searchState.i()
    }
}
