/*
 * Unless ClickGuard.isFastClick() reports a fast click, passes navController, the string
 * "zq_recommonde_pharmacy_detail" and pharmacy to c0.b_2.a.
 */
package app.home.compose

import common.ClickGuard

import data.PharmacyItem

class PharmacyDetailClickAction(
    val navController: e4.w_2,
    val pharmacy: PharmacyItem
) : yl.n_2(0), xl.a_2 {

    override fun n(): Any? {
        if (!ClickGuard.isFastClick()) {
            val pharmacy = this.pharmacy
            c0.b_2.a(navController, "zq_recommonde_pharmacy_detail", pharmacy, 56)
        }
        return ll.o_2.a
    }
}
