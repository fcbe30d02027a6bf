/*
 * Adds a click handler without a ripple to a modifier. After a fast-click check, the click either
 * opens the image picker or marks the form as submitted, depending on showDialogState. The
 * launcher and the file list are read through State wrappers, so each click uses their latest
 * values.
 */
package app.feedback

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.bean.UserIssueFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util2.AppUtils2

internal class SubmitModifier(
    private val scope: CoroutineScope,
    private val showDialogState: MutableState<Boolean>,
    private val files: State<State<List<UserIssueFile>>>,
    private val names: State<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val submitted: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
        ) {
            if (!AppUtils2.isFastClick()) {
                if (showDialogState.value) {
                    scope.launch {
                        // Picking is allowed while fewer than five files are attached. For
                        // example, with 4 files the picker opens, while with 5 or more a
                        // limit-reached toast is shown instead.
                        if (files.value.value.size < 5) {
                            names.value.launch(Intent(Intent.ACTION_PICK).also {
                                it.setType("image/*")
                            })
                        } else {
                            AppUtils2.showToast("已达数量上限")
                        }
                    }
                } else submitted.value = true
            }
        }
}
