/*
 * Composable lambda that redraws AreaItem with the captured sheet id, state and modifier.
 */
package hospital.ui

import androidx.compose.runtime.Composer

class HospitalListContent(
    private val sheetId: Int,
    private val hospital: AppState,
    private val modifier: e4.w_2,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
            // Uses the captured flags with the lowest bit set, for example 4 becomes 5; the flags
            // Compose passes in are ignored.
            val mask = this.changedFlags or 1
            AreaItem(
                sheetId,
        hospital,
        modifier,
        composer,
        mask
            )
        }
}
