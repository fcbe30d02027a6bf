/*
 * Reports a fixed area label with an empty value, then calls hospitalState.i.
 */
package hospital.ui

class AreaSelectSheetCoroutine(
    private val onAreaSelected: (String, String) -> Unit,
    private val hospitalState: i0.e3_2
) {
    suspend operator fun invoke() {
        onAreaSelected("选择区域", "")
        hospitalState.i()
    }
}
