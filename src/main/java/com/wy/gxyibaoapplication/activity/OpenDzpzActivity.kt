/*
 * Starts DzpzActivity with a DzpzBundleData built from the view model's type, stored under the
 * Parcelable extra key "bundleData"; type is read on each invoke, not at construction.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.os.Bundle
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData

class OpenDzpzActivity(
    private val activity: HZMainActivity
) : () -> Unit{
    override fun invoke() {
        val bundle = Bundle().apply {
            putParcelable("bundleData", DzpzBundleData(activity.hzViewModel.type))
        }
        val intent = Intent(activity, DzpzActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
