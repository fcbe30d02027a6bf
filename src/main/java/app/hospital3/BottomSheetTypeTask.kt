/*
 * Passes the chosen CityItem's name to onResult as both label and value, then calls
 * searchState.i().
 */
package app.hospital3

import k0.h3_2
import sd.CityItem

internal class BottomSheetTypeTask(
    private val onResult: (String, String) -> Unit,
    private val sheetState: CityItem,
    private val searchState: h3_2
) {
    suspend operator fun invoke() {
        onResult(sheetState.name, sheetState.name)
        searchState.i()
    }
}
