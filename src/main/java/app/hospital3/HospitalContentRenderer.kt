/*
 * Composable that passes the tab index, hospital and navigation object unchanged to
 * PharmacyRecommendScreens.PharmacyCard.
 */
package app.hospital3

import androidx.compose.runtime.Composable
import e4.v_2

/**
 * 药店推荐卡片的重组入口。
 */
@Composable
fun HospitalContentRenderer(
    tabIndex: Int,
    rh: RecommendHospital,
    navHelper: v_2
) {
    PharmacyRecommendScreens.PharmacyCard(tabIndex, rh, navHelper)
}
