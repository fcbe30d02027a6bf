/*
 * Draws a padded snackbar with an optional white text button, and shows snackbars from a coroutine
 * through a scaffold's host state. popupSnackBar starts the display, and its callback runs once
 * the suspended show call returns.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Snackbar
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.beltadex.lib_common.util.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AppSnackBar(
        data: SnackbarData,
        myAction: () -> Unit = {}
) {
    Snackbar(modifier = Modifier.padding(4.dp),
        // The action button is shown only when the snackbar has an action label
        action = if (data.actionLabel != null) {
            {
                val colors = ButtonDefaults.textButtonColors(
                    contentColor = Color.White
                )
                // Keyed on myAction and data, so the handler is rebuilt only when the action
                // lambda or the snackbar changes.
                val onClick = remember(myAction, data) {
                    {
                        // The caller's action runs before performAction, which then resumes
                        // showSnackbar with an action-performed result.
                        myAction()
                        data.performAction()
                        LogUtil.Logi(
                            "you click action"
                        )
                    }
                }
                TextButton(onClick = onClick, colors = colors) {
                    // A smart cast can't apply to an interface property, so toString gives a
                    // non-null String here.
                    Text(text = data.actionLabel.toString())
                }
            }
        } else null,
        content = {
            Text(text = data.message)
        })
}

fun popupSnackBar(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    label: String,
    message: String,
    onDismissCallback: () -> Unit = {}
) {
    // Returns at once; the snackbar is shown in the launched coroutine, so scope must still be
    // active.
    scope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message, //snackbar的内容
            label,//snackbar按钮的名字
        )
        // showSnackbar suspends until the snackbar is dismissed or its action is pressed, so this
        // runs in both cases.
        onDismissCallback()
    }
}
