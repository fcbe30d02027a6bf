/*
 * Click handler that navigates to the pharmacy detail route with the item, doing nothing when
 * isDoubleClick() returns true.
 */
package app.hospital3

import app.navigation.navigateTo
import app.utils.isDoubleClick
import e4.v_2

class PharmacyDetailClickAction(
    private val navController: v_2,
    private val item: PharmacyItem
) : Function0<Unit> {
    override fun invoke() {
        if (!isDoubleClick()) {
            navigateTo(
                navController,
                "zq_recommonde_pharmacy_detail",
                item
            )
        }
    }

}
