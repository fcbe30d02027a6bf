/*
 * Holds fixed list entries for a service menu. Each is a composable lambda with LazyItemScope as
 * its receiver, so it can be passed straight to a LazyColumn item. There is a gray "no services"
 * placeholder in two forms and a bold blue title for the health service section. None of them take
 * parameters or hold state, so every use draws the same content.
 */
package app.moreservice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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

object MenuComposables {
    /**
     * Emits a Spacer and a Text directly, with no Column around them, so how they are arranged is
     * left to the lazy list item.
     */
    val emptyServiceItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(vertical = 20.dp))
        Text(
            text = "暂无服务",
            color = Color.Gray,
            fontSize = 13.sp,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
    /**
     * The section header sits on a white background and is centred horizontally. padding(vertical
     * = 10.dp) on an empty Spacer adds 10dp above and 10dp below, so each spacer here is 20dp
     * tall.
     */
    val healthServiceHeader: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xffffffff)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Text(
                text = "医疗健康服务",
                fontSize = 14.sp,
                color = Color(0xFF3B71E8),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }
    }
    /**
     * Same gray text as emptyServiceItem, but wrapped in a Column so the parts stack vertically.
     * The result is a 40dp spacer, the text, then a trailing 20dp spacer.
     */
    val emptyListItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.padding(vertical = 20.dp))
            Text(
                text = "暂无服务",
                color = Color.Gray,
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }
    }
}
