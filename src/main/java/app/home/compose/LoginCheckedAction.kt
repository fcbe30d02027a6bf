package app.home.compose

import common.ClickGuard

import data.HospitalItem

import widget.Popups

/**
 * Unless ClickGuard.isFastClick() reports a fast click, passes sheetState and a
 * HospitalPopupContent for hospital to Popups.show. It always returns ll.o_2.a.
 */
class LoginCheckedAction(
    val sheetState: wd.a_2,
    val hospital: HospitalItem
) : yl.n_2(0), xl.a_2 {

    override fun n(): Any? {
        if (!ClickGuard.isFastClick()) {
            Popups.show(sheetState, null, null, HospitalPopupContent(hospital), null, 22)
        }
        return ll.o_2.a
    }
}
