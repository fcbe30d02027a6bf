/*
 * Holds the composable lambdas used for snackbars. The host lambda wraps a SnackbarHost that draws
 * each SnackbarData through the action lambda. That lambda logs the message and hands display to
 * ErrorSnackbarHost, with OpenSystemSettingsAction as the action callback.
 */
package app.home2

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import logging.AppLogger
import app.webview.ErrorSnackbarHost

object SnackbarContents {
    /**
     * Snackbar host that shows every message with [snackbarActionContent].
     */
    val snackbarHostContent = SnackbarHostLambda.instance

    val snackbarActionContent: @Composable ((SnackbarData) -> Unit) =
        SnackbarActionLambda.instance

    private object SnackbarHostLambda {
        /**
         * The lambda reads snackbarActionContent only when it runs, so it does not matter that
         * this property is initialized after snackbarHostContent.
         */
        val instance: @Composable ((SnackbarHostState) -> Unit) = { hostState ->
            SnackbarHost(hostState = hostState, snackbar = snackbarActionContent)
        }
    }

    object SnackbarActionLambda {
        val instance: @Composable ((SnackbarData) -> Unit) = { data ->
            AppLogger.log("action Label= "+data.message)
            ErrorSnackbarHost.showErrorSnackbar(data,OpenSystemSettingsAction)
        }
    }
}
