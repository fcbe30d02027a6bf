/*
 * Passes the index, pharmacy and nav straight to HospitalListItem.
 */
package hospital.ui

import androidx.compose.runtime.Composable

@Composable
fun HospitalCardWrapper(
    index: Int,
    hospital: PharmacyInfo,
    nav: e4.w_2
) {
    HospitalListItem(index, hospital, nav)
}
