/*
 * Hides the activity's dzpz dialog by setting its dzpzDialog state to false.
 */
package com.wy.gxyibaoapplication.activity

class DismissDzpzDialog(
    private val activity: HZMainActivity
) : () -> Unit{
    override fun invoke() {
        activity.dzpzDialog.value = false
    }
}
