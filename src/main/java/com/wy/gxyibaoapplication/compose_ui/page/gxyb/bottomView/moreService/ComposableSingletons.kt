/*
 * Holds ready-made composable lambdas as fields of two objects, so callers reuse the same
 * instances instead of building new ones. Every lambda in the first object takes a MenuBean but
 * ignores it, and renders either NullMenuView or a menu item called with fixed placeholder
 * arguments. The second object's lambdas run as lazy list items and draw fixed text rows spaced by
 * Spacers. No state is shared, and the order of calls does not matter.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Spacer
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.widgets.NullMenuView

object ComposableSingletons {
    internal val lambda1: @Composable (MenuBean) -> Unit = {
        NullMenuView()
    }

    internal val lambda2: @Composable (MenuBean) -> Unit = {
        NullMenuView()
    }

    internal val lambda3: @Composable (MenuBean) -> Unit = {
        NullMenuView()
    }

    /**
     * The MenuBean argument is not passed on, so hotMenuItem always receives null and 0.
     */
    internal val lambda4: @Composable (MenuBean) -> Unit = {
        hotMenuItem(null, 0)
    }

    internal val lambda5: @Composable (MenuBean) -> Unit = {
        NullMenuView()
    }
    /**
     * Same pattern as lambda4: myMenuItem always gets null, 0 and false, whatever MenuBean is
     * supplied.
     */
    internal val lambda6: @Composable (MenuBean) -> Unit = {
        myMenuItem(null, 0, false)
    }

}

/**
 * These are extension lambdas on LazyItemScope, so they can only be invoked inside a lazy list
 * item block.
 */
object ComposableSingletonsMoreServiceView2 {
    // Placeholder shown when there are no services
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(vertical = 20.dp))
        Text(
            "\u6682\u65e0\u670d\u52a1",
            modifier = Modifier.fillMaxWidth(),
            color = Color.Gray,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }

    // Section header
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFFFFF)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty Spacer's height comes only from its padding: 10.dp above plus 10.dp below
            // gives 20.dp of blank space before the title.
            Spacer(Modifier.padding(vertical = 10.dp))
            Text(
                "\u533b\u7597\u5065\u5eb7\u670d\u52a1",
                color = Color(0xFF3B71E8),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // Matches the Spacer above, so the title sits in a white band with 20.dp of space on
            // each side.
            Spacer(Modifier.padding(vertical = 10.dp))
        }
    }

    /**
     * Unlike lambda1, this wraps the rows in a full-width Column and adds a trailing spacer.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(Modifier.padding(vertical = 20.dp))
            Text(
                "\u6682\u65e0\u670d\u52a1",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            // Vertical padding of 10.dp on each side leaves a 20.dp gap below the message.
            Spacer(Modifier.padding(vertical = 10.dp))
        }
    }
}
