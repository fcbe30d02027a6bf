/*
 * Opens the end-date picker for the query fragment. The dialog is built on the first click and
 * stored on the fragment, so later clicks reuse the same dialog.
 */
package com.wy.gxyibaoapplication.fragment

import android.view.View

import com.wy.gxyibaoapplication.dialog.CustomDatePick

internal class EndDateClickListener(val fragment: YiDiBeiAnQueryFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.datePickEnd == null) {
            fragment.datePickEnd = CustomDatePick(
                fragment.requireContext(),
                listener = EndDatePickListener(this@EndDateClickListener)
            )
        }
        fragment.datePickEnd?.show()
    }
}
