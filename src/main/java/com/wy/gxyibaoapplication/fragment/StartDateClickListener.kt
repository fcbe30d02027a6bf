/*
 * Opens the start-date picker for the query fragment. The dialog is built on the first click and
 * stored on the fragment, so later clicks reuse the same dialog.
 */
package com.wy.gxyibaoapplication.fragment

import android.view.View

import com.wy.gxyibaoapplication.dialog.CustomDatePick

internal class StartDateClickListener(val fragment: YiDiBeiAnQueryFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (fragment.datePickStart == null) {
            fragment.datePickStart = CustomDatePick(
                fragment.requireContext(),
                listener = StartDatePickListener(this@StartDateClickListener)
            )
        }
        fragment.datePickStart?.show()
    }
}
