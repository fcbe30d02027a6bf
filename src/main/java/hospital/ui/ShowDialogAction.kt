/*
 * Click handler that acts only when AppUtils2 reports no logged-in user. In that case it shows a
 * DialogContent built on the given AppState through SnackbarHelper with the Transport. For a
 * logged-in user the click does nothing.
 */
package hospital.ui

import app.state.Transport
import app.util2.AppUtils2
import app.webview.SnackbarHelper

/** 需登录才展示对话框时的入口类。 */
class ShowDialogAction(
    private val repository: Transport,
    private val sheetState: AppState,
) : () -> Unit {

    override fun invoke() {
        if (!AppUtils2.isLoggedIn()) {
            SnackbarHelper.show(
                repository,
                content = DialogContent(sheetState),
            )
        }
    }
}
