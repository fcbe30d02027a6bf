/*
 * Tells a listener whether any network with internet capability exists, and recomputes this over
 * all networks each time the registered callback sees one become available or lost. The callback
 * is registered during construction, so the listener can be called as soon as the object exists.
 * shutdown unregisters it. hasNetwork gives the same answer on demand, from current capabilities
 * only.
 */
package app.network2

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
internal class ConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val listener: NetworkMonitor.Listener,
) : NetworkMonitor {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            notifyNetworkState(network, true)
        }

        override fun onLost(network: Network) {
            notifyNetworkState(network, false)
        }
    }

    init {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun notifyNetworkState(changedNetwork: Network?, connected: Boolean) {
        // The changed network's state comes from the callback flag rather than a query, so a lost
        // network counts as down even if it is still listed. For example, losing Wi-Fi while
        // mobile data has internet reports true.
        val anyActiveNetworkExists = connectivityManager.allNetworks.any { network ->
            if (network == changedNetwork) {
                connected
            } else {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Null capabilities count as no internet.
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
        }

        listener.onNetworkState(anyActiveNetworkExists)
    }

    override fun hasNetwork(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun shutdown() {
        // After this, the listener gets no further updates.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
