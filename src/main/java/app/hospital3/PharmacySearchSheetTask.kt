/*
 * Passes keyword to onResult as both label and value, then calls searchState.i().
 */
package app.hospital3

import k0.h3_2

internal class PharmacySearchSheetTask(
    private val onResult: (String, String) -> Unit,
    private val keyword: String,
    private val searchState: h3_2
) {
    suspend operator fun invoke() {
        onResult(keyword, keyword)
        searchState.i()
    }
}
