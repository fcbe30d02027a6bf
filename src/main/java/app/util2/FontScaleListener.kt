package app.util2

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import utils.AppUtils

/**
 * description 监听系统字体缩放变化，更新 scaledDensity
 *
 */
class FontScaleListener(app: Application) : ComponentCallbacks {

    private val application: Application

    init {
        this.application = app
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // fontScale 有效时，重新获取当前的 scaledDensity
        if (newConfig.fontScale > 0) {
            // Keeps the shared AppUtils.appScaledDensity in step with the user's font size setting.
            AppUtils.appScaledDensity = application.resources.displayMetrics.scaledDensity
        }
    }

    /**
     * Left as a no-op on purpose.
     */
    override fun onLowMemory() {

    }
}
