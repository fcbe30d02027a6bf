/*
 * Draws the home service area: a tab row with a 更多 link, then menu grids for the selected tab. Tab
 * 0 shows the 我要办 and 我要查 sections from handleMenus and queryMenus, and tab 1 shows otherMenus.
 * Each list is read through its Ref holder's State on every composition. Tab clicks go to
 * onTabSelected, and the grid items and the 更多 link get the navigator.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.web.menuGridLayout
import app.web.tabRow
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** 医保首页服务区：标签栏、「更多」入口与各分类菜单网格 */
class GxybMenuContent(
    private val selectedTab: Ref.ObjectRef<State<Int>>,
    private val handleMenus: Ref.ObjectRef<State<ArrayList<MenuBean>?>>,
    private val queryMenus: Ref.ObjectRef<State<ArrayList<MenuBean>?>>,
    private val otherMenus: Ref.ObjectRef<State<ArrayList<MenuBean>?>>,
    private val onTabSelected: (Int) -> Unit,
    changedFlags: Int,
    private val navigator: NavHostController,
    private val viewModel: GxybMainViewModel
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // The outer column adds 12dp on each side, and the header row adds its own 12dp at the
        // start and 6dp at the end, so the tabs begin 24dp from the column's outer edge.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp, end = 6.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab row takes the width left over after the 更多 link through weight(1f). Its
                // two titles are at index 0 and 1, which match the two branches of the when below.
                tabRow(
                    Modifier.weight(1f),
                    selectedTab.element.value,
                    listOf("移动医保服务", "医疗健康服务"),
                    remember(onTabSelected) { TabSelectHandler(onTabSelected) }
                )
                // The 更多 link's modifier comes from MoreButtonModifier through composed, so it is
                // created inside composition with the navigator.
                Row(modifier = Modifier.composed(factory = MoreButtonModifier(navigator)).padding(horizontal = 3.dp)) {
                    Text("更多", color = Color(0xFF999999), fontSize = 12.sp)
                    Spacer(modifier = Modifier.padding(horizontal = 1.dp))
                    Image(painterResource(R.mipmap.icon_home_fw_arrow_right), null, modifier = Modifier.size(9.dp, 16.dp))
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 3.dp))
            // Any index other than 0 or 1 draws nothing below the header spacer.
            when (selectedTab.element.value) {
                0 -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        // 标题前的竖条
                        Spacer(modifier = Modifier.background(Color(0xFF2F79F8)).padding(horizontal = 2.dp, vertical = 10.dp))
                        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
                        Text("我要办", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    // Reading value during composition subscribes this content to the State, so a
                    // new list or a null list redraws this section.
                    val items = handleMenus.element.value
                    // A null list and an empty list both show the same 80dp-high 暂无服务 placeholder
                    // instead of a grid.
                    if (items == null || items.size <= 0) {
                        Box(modifier = Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                            Text("暂无服务", color = Color.Gray, fontSize = 12.sp)
                        }
                    } else {
                        // Each section passes its own item content to menuGridLayout. Here it is
                        // MenuItemContent3, while the query section uses MenuItemRowContent.
                        menuGridLayout(items, 4, null, PaddingValues(1.dp), homeLambda5, MenuItemContent3(navigator))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Spacer(modifier = Modifier.background(Color(0xFF2F79F8)).padding(horizontal = 2.dp, vertical = 10.dp))
                        Spacer(modifier = Modifier.padding(horizontal = 7.dp))
                        Text("我要查", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    val queryItems = queryMenus.element.value
                    if (queryItems == null || queryItems.size <= 0) {
                        Box(modifier = Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                            Text("暂无服务", color = Color.Gray, fontSize = 12.sp)
                        }
                    } else {
                        menuGridLayout(queryItems, 4, null, PaddingValues(1.dp), homeLambda4, MenuItemRowContent(navigator))
                        // This trailing spacer appears only when query items exist, whereas the
                        // 我要办 grid above gets none.
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    }
                }
                1 -> {
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    val otherItems = otherMenus.element.value
                    if (otherItems == null || otherItems.size <= 0) {
                        Box(modifier = Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
                            Text("暂无服务", color = Color.Gray, fontSize = 12.sp)
                        }
                    } else {
                        // Only this grid's item content also receives the view model.
                        menuGridLayout(otherItems, 4, null, PaddingValues(1.dp), homeLambda3, MenuItemContent4(navigator, viewModel))
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    }
                    // Each Spacer with 6dp vertical padding is 12dp tall, so a filled list sits
                    // between 12dp above and 24dp below. An empty list gets 12dp above its 80dp
                    // placeholder and 12dp below it.
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                }
            }
        }
    }
}
