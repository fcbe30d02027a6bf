/*
 * Function object that closes the dialog by setting dzpzDialog to false.
 */
package com.wy.gxyibaoapplication.activity

class HzMainDismissDzpzDialog(private val activity: HZMainActivity) : () -> Unit {
    override fun invoke() {
        activity.dzpzDialog.value = false
    }
}
