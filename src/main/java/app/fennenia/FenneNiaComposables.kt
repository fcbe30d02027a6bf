package app.fennenia

import androidx.compose.runtime.Composable
import app.webview.showErrorSnackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState

private object FenneNiaComposables {
    /**
     * Every snackbar is shown as an error snackbar with a system-settings action.
     */
    val dataContent: @Composable (SnackbarData) -> Unit = { data ->
        showErrorSnackbar(
            snackbarData = data,
            toSystemSettingAction = OpenSystemSettingAction
        )
    }
    /**
     * Kept in an object so the same lambda instances are reused across recompositions.
     */
    val scaffoldContent: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(hostState = it, snackbar = dataContent)
    }
}
