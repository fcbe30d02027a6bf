/*
 * Creates location listeners for a MainViewModel that only log each reported location's longitude
 * and latitude under the view model's TAG. The status and provider callbacks are left empty, so
 * those events have no effect.
 */
package com.wy.gxyibaoapplication.viewModel

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.beltadex.lib_common.util.LogUtil

class NetWorkLocationListenerFactory(private val viewModel: MainViewModel) :
    () -> LocationListener {
    /**
     * Each invocation returns a new listener object, and all of them log through the same view
     * model.
     */
    override fun invoke(): LocationListener =
        object : LocationListener {
            override fun onLocationChanged(location: Location?) {
                // A null location is skipped, so nothing is logged for it.
                location?.also {
                    LogUtil.Logi("change--经度:${it.longitude} 纬度:${it.latitude}", viewModel.TAG)
                }
            }

            override fun onStatusChanged(
                provider: String?,
                status: Int,
                extras: Bundle?
            ) {

            }

            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}

        }
}
