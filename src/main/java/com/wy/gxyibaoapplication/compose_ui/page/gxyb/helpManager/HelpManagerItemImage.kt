/*
 * Supplies a header banner for a lazy list: a composable lambda with a LazyItemScope receiver that
 * draws one image resource across the full width of the item.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.wy.gxyibaoapplication.R

/**
 * Crop scales the picture to fill the box and trims what overflows, and the null content
 * description leaves it out of accessibility reading.
 */
public val helpManagerItemImage: @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.mipmap.help_manager),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop
    )
}
