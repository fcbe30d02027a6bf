/*
 * Renders the home services card. It has a header with an icon, a title and a link to category
 * services, then a query group and a transaction group of menu tiles, and then an arrow that opens
 * or closes both groups. A single saveable boolean feeds both ExpandableMenuGroups calls and the
 * arrow's rotation, so the two groups always share one expanded state. The arrow's click handler
 * also receives the coroutine scope and the page scroll state.
 */
package app.dralatro.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import kotlinx.coroutines.CoroutineScope
import widget.ExpandableMenuGroups

@Composable
internal fun HomeServicesContent(
    menuGroups: State<List<List<ShowMenuBean>>>,
    pelbeVikGroups: State<List<List<ShowMenuBean>>>,
    navController: NavController,
    scope: CoroutineScope,
    scrollState: ScrollState
) {
    Column {
        // rememberSaveable keeps this flag across activity recreation, such as a rotation, and it
        // starts collapsed. Every reader below recomposes when it flips.
        val expanded = rememberSaveable { mutableStateOf(false) }
        Row(
            modifier = Modifier.padding(start = 10.5.dp, top = 11.5.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(R.mipmap.hz_main_tip_1),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.padding(horizontal = 5.dp))
            Text(
                "移动医疗服务",
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold
            )
            Text(
                "分类服务",
                modifier = Modifier.clickable(onClick = OpenCategoryServices(navController)),
                fontSize = 14.sp,
                color = Color(0xFF3B71E8)
            )
        }
        Spacer(Modifier.padding(vertical = 10.dp))
        Text(
            "我要查",
            modifier = Modifier.padding(horizontal = 10.dp),
            fontSize = 12.sp,
            color = Color(0xFF333333),
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.padding(vertical = 10.dp))
        // The query tiles use QueryMenuClick and the transaction tiles below use HandleMenuClick,
        // so the same widget sends taps to different handlers in each group.
        ExpandableMenuGroups(
            menuGroups.value,
            Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp),
            expanded.value,
            QueryMenuClick(navController)
        )
        Spacer(Modifier.padding(vertical = 10.dp))
        Text(
            "我要办",
            modifier = Modifier.padding(horizontal = 10.dp),
            fontSize = 12.sp,
            color = Color(0xFF333333),
            fontWeight = FontWeight.Bold
        )
        ExpandableMenuGroups(
            pelbeVikGroups.value,
            Modifier.fillMaxWidth().padding(start = 0.dp, end = 0.dp),
            expanded.value,
            HandleMenuClick(navController)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            content = {
                val rotation by animateFloatAsState(if (expanded.value) 180f else 0f)
                Spacer(Modifier.weight(1f))
                Image(
                    painterResource(R.mipmap.hz_main_down_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = rotation)
                        .padding(5.dp)
                        .size(24.dp, 24.dp)
                        .clickable(onClick = ToggleMenuExpanded(scope, expanded, scrollState)),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.weight(1f))
            }
        )
    }
}
