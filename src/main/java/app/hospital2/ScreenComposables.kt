/*
 * Supplies the Scaffold's snackbar slot. scaffoldContent hosts snackbars from the given
 * SnackbarHostState and renders each one through snackbarContent, which logs the message and shows
 * an ErrorBanner wired to OpenSystemSettingsAction.
 */
package app.hospital2

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.web.ErrorBanner
import logging.Logger

object ScreenComposables {
    val snackbarContent: @Composable (SnackbarData) -> Unit = { data ->
        Logger.log("action Label= ${data.message}")
        ErrorBanner(
            data,
            OpenSystemSettingsAction,
        )
    }
    val scaffoldContent: @Composable (SnackbarHostState) -> Unit = { it ->
        SnackbarHost(
            hostState = it,
            snackbar = snackbarContent
        )
    }
}
