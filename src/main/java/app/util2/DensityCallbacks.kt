/*
 * Whenever the configuration changes with a positive font scale, copies the application's current
 * scaledDensity into the shared scaleY; low-memory callbacks do nothing.
 */
package app.util2

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.init.App2

class DensityCallbacks (app: App2) : ComponentCallbacks {
    private val application: Application = app

    override fun onConfigurationChanged(newConfig: Configuration) {
        //判断字体是否被缩放了
        if (newConfig.fontScale > 0) {
            scaleY = application.resources.displayMetrics.scaledDensity
        }
    }

    override fun onLowMemory() {
    }
}
