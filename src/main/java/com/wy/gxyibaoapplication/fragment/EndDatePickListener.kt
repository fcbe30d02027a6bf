/*
 * Applies a picked end date to the label and the view model, then starts a refresh, whose listener
 * reads the label text as the query's end date.
 */
package com.wy.gxyibaoapplication.fragment

import com.wy.gxyibaoapplication.dialog.MyDatePickListener

internal class EndDatePickListener(private val clickListener: EndDateClickListener) : MyDatePickListener {
    override fun onClick(date: String) {
        clickListener.fragment.binding.tvTimeEnd.text = date
        clickListener.fragment.infoVM.chooseYearEnd = date
        clickListener.fragment.binding.refreshLayout.autoRefresh()
    }
}
