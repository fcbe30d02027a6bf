/*
 * Allows setting ConstraintLayout's internal designInfoProvider semantics property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Exposes the measurer as design info.
 */
internal fun SemanticsAction(measurer: Measurer): SemanticsPropertyReceiver.() -> Unit =
    { designInfoProvider = measurer }
