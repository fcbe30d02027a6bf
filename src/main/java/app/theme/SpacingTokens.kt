/*
 * Shared size constants for layouts. Only largeSpacing is in dp; the rest are sp values.
 */
package app.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SpacingTokens {
    val largeSpacing = 48.dp

    /**
     * sp values scale with the user's font size setting, unlike the dp value above.
     */
    val extraLargeSpacing = 48.sp
    val mediumLargeSpacing = 36.sp
    val mediumSpacing = 24.sp
    val mediumSmallSpacing = 20.sp
    val standardSpacing = 16.sp
    val smallSpacing = 14.sp
    val narrowSpacing = 12.sp
    val horizontalSpacing = 18.sp
}
