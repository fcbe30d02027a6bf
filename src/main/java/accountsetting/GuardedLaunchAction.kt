package accountsetting

import kotlin.jvm.internal.Ref
import app.util2.AppUtils2
import app.permission.a_2
import app.webview.SnackbarHelper

/**
 * Click handler for the gallery pick. It shares the fast-click guard with LaunchPickerAction but
 * needs no activity.
 */
class GuardedLaunchAction(
    private val scope: a_2,
    private val dataStoreHelper: Ref.ObjectRef<Any?>
) : () -> Unit {

    /**
     * Runs the gallery pick request unless the click is a fast repeat.
     */
    override fun invoke() {
        if (!AppUtils2.isFastClick()) {
            SnackbarHelper.request(
                scope,
                action = GalleryPickRequest(dataStoreHelper)
            )
        }
    }
}
