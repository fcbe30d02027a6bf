/*
 * Defines three composable lambdas as top-level values, so each use shares one lambda instance
 * instead of building a new one on every composition. The first draws a blue 16sp text inside a
 * RowScope. The second draws a bold, centred, full-width black text. The third stacks a grey
 * centred text, a gap and a divider in a column.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* Cached composable lambdas used by [UserIssueView]. */
internal val confirmButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = "\u786e\u5b9a",
        color = Color(0xFF1B65B9),
        fontSize = 16.sp
    )
}

/**
 * Has no RowScope receiver, so unlike the first lambda it can be placed in any slot that takes
 * plain composable content.
 */
internal val commitSuccessTitle: @Composable () -> Unit = {
    Text(
        text = "\u63d0\u4ea4\u6210\u529f",
        modifier = Modifier.fillMaxWidth(),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * Only the top gets padding, 12dp, and start, end and bottom stay at zero.
 */
internal val commitSuccessMessage: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
    ) {
        Text(
            text = "\u611f\u8c22\u60a8\u7684\u53cd\u9988,\u6211\u4eec\u5c06\u5c3d\u5feb\u5b8c\u5584\u89e3\u51b3!",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
            color = Color(0xFF999999),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )

        // A Spacer has no size of its own, so 6dp of vertical padding on each side gives a 12dp
        // high gap between the text and the divider.
        Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 6.dp))

        // The divider spans the column, which the fillMaxWidth text has widened to its full
        // allowed width.
        Divider()
    }
}
