/*
 * Unless ClickGuard.isFastClick() reports a fast click, passes sheetState and a
 * PharmacyPopupContent for pharmacy to Popups.show. It always returns ll.o_2.a.
 */
package app.home.compose

import common.ClickGuard

import data.PharmacyItem

import widget.Popups

class HospitalClickAction(
    val sheetState: wd.a_2,
    val pharmacy: PharmacyItem
) : yl.n_2(0), xl.a_2 {

    override fun n(): Any? {
        if (!ClickGuard.isFastClick()) {
            Popups.show(sheetState, null, null, PharmacyPopupContent(pharmacy), null, 22)
        }
        return ll.o_2.a
    }
}
