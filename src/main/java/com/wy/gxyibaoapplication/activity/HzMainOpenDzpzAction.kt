/*
 * Launches DzpzActivity with a Parcelable DzpzBundleData stored under the "bundleData" key. It
 * carries the view model's web URL and location coordinates.
 */
package com.wy.gxyibaoapplication.activity

import android.content.Intent
import android.os.Bundle
import app.elromex.DzpzBundleData

class HzMainOpenDzpzAction(activity: HZMainActivity) : () -> Unit {
    private val mainActivity: HZMainActivity = activity

    override fun invoke() {
        val bundle = Bundle()
        // Coordinates are passed as strings. A null location gives the text "null" for both,
        // because toString() on a null Double? returns "null".
        bundle.putParcelable(
            "bundleData",
            DzpzBundleData(
                mainActivity.viewModel.webUrl,
                mainActivity.viewModel.location?.longitude.toString(),
                mainActivity.viewModel.location?.latitude.toString(),
            )
        )
        val intent = Intent(mainActivity, DzpzActivity::class.java)
        intent.putExtras(bundle)
        mainActivity.startActivity(intent)
    }
}
