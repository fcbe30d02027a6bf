/*
 * Holds shared top-level composable lambdas for the confirm button content, the success message
 * and the feedback note, so callers reuse one instance of each.
 */
package app.issue

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val confirmButtonLambda: @Composable RowScope.() -> Unit = { ConfirmButtonContent() }

val submitSuccessLambda: @Composable () -> Unit = { SubmitSuccessContent() }

val feedbackFormLambda: @Composable () -> Unit = { FeedbackFormContent() }
