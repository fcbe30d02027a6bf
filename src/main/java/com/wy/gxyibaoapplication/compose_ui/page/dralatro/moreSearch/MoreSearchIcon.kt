/*
 * Draws the filled Material search icon in a fixed gray tint; the null contentDescription makes
 * accessibility services treat it as decorative.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun MoreSearchIcon() {
    Icon(Icons.Filled.Search, contentDescription = null, tint = Color(0xFF999999))
}
