/*
 * Supplies the body of a DisposableEffect. It paints the status bar blue, applies the stored bar
 * style and starts an analytics page record. It returns a PageEndTracker, so the record ends when
 * the effect is disposed.
 */
package dzpz

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import app.state.StateHolder
import app.statusbar.StatusBarController
import app.statusbar.applyBarColor
import app.statusbar.applyBarStyle
import com.umeng.analytics.MobclickAgent

internal class PageTrackingEffect(
    private val statusBarController: StatusBarController,
    private val stateHolder: StateHolder
) {
    fun DisposableEffectScope.effect(): DisposableEffectResult {
        statusBarController.applyBarColor(Color(0xFF3872EB))
        statusBarController.applyBarStyle(stateHolder.barStyle)
        // The page name must match the one in PageEndTracker, or the start and end are recorded as
        // different pages.
        MobclickAgent.onPageStart("电子凭证激活")
        return PageEndTracker()
    }
}
