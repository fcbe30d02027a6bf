/*
 * Reports a fixed filter label with an empty value, then calls hospitalState.i.
 */
package hospital.ui

class FilterSheetCoroutine(
    private val onFilterSelected: (String, String) -> Unit,
    private val hospitalState: i0.e3_2
) {
    suspend operator fun invoke() {
        onFilterSelected("筛选", "")
        hospitalState.i()
    }
}
