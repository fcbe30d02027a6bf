/*
 * Renders the home menu area: a header row with two tabs and a "more" link, then content chosen by
 * the selected tab index. Each state arrives as a Ref.ObjectRef holding a MutableState, and
 * reading element.value during composition makes this block recompose when a tab index or a menu
 * list is replaced. Tab 0 shows two titled grids, built from insuranceMenus and healthMenus. Tab 1
 * shows one grid from serviceMenus. A null or empty list shows a placeholder box instead of a
 * grid. Every grid renders its items through MenuCard.
 */
package app.privobex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.webview.menuGrid
import app.webview.tabRow
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class HomeMenuContent(
    private val tabIndexState: Ref.ObjectRef<MutableState<Int>>,
    private val insuranceMenus: Ref.ObjectRef<MutableState<ArrayList<MenuBean>?>>,
    private val healthMenus: Ref.ObjectRef<MutableState<ArrayList<MenuBean>?>>,
    private val serviceMenus: Ref.ObjectRef<MutableState<ArrayList<MenuBean>?>>,
    private val onTabSelected: (Int) -> Unit,
    private val navigator: NavController,
    private val viewModel: GxybMainViewModel
) {

    /**
     * Builds a clickable modifier that navigates to the "noticeScreen" route. Unlike
     * ClickableModifierFactory, it keeps the default indication and does no login check.
     */
    class NewsClickModifierFactory(
        private val navigator: NavController
    ) {
        @Composable
        operator fun invoke(modifier: Modifier): Modifier = modifier.clickable {
            navigator.navigate("noticeScreen")
        }
    }

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 12.dp, 6.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab labels line up with the when branches below: index 0 is the first label
                // (mobile insurance services) and 1 the second (medical and health services).
                val tabIndex = tabIndexState.element.value
                val tabs = listOf("移动医保服务", "医疗健康服务")
                tabRow(
                    Modifier.weight(1f),
                    tabIndex,
                    tabs,
                    remember(onTabSelected) { IndexedItemCallback(onTabSelected) }
                )

                Row(
                    modifier = Modifier
                        .composed { NewsClickModifierFactory(navigator)(this) }
                        .padding(horizontal = 3.dp)
                ) {
                    Text(
                        text = "更多",
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                    Spacer(Modifier.padding(horizontal = 1.dp))
                    Image(
                        painter = painterResource(R.mipmap.icon_home_fw_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(9.dp, 16.dp)
                    )
                }
            }
            // A Spacer with vertical padding of 3dp and no size of its own is 6dp tall; the same
            // rule applies to the other padding-only spacers.
            Spacer(Modifier.padding(vertical = 3.dp))
            // The when has no else branch, so any index other than 0 or 1 draws nothing below the
            // header row.
            when (tabIndexState.element.value) {
                0 -> {
                    // 移动医保服务
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(Modifier.padding(horizontal = 2.dp))
                        // The background is applied outside the padding, so it fills the whole 4
                        // by 20 dp box and draws a blue accent bar beside the section title.
                        Spacer(
                            Modifier
                                .background(Color(0xFF2F79F8), RectangleShape)
                                .padding(horizontal = 2.dp, vertical = 10.dp)
                        )
                        Spacer(Modifier.padding(horizontal = 7.dp))
                        Text(
                            text = "我要办",
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                    }
                    Spacer(Modifier.padding(vertical = 6.dp))
                    val medicalList = insuranceMenus.element.value
                    // Null and empty lists are handled the same way: the 80dp placeholder ("no
                    // services") keeps the section from collapsing while data is missing.
                    if (medicalList != null && medicalList.size > 0) {
                        // All three grids use 4 columns and 1dp content padding; only the items
                        // and the header slot taken from HomeMenuSlots differ.
                        menuGrid(
                            items = medicalList,
                            columns = 4,
                            contentPadding = PaddingValues(1.dp),
                            header = HomeMenuSlots.handleGridHeader
                        ) { menu ->
                            MenuCard(menu, navigator)
                        }
                    } else {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(80.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("暂无服务", color = Color.Gray, fontSize = 12.sp)
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Spacer(Modifier.padding(horizontal = 2.dp))
                        Spacer(
                            Modifier
                                .background(Color(0xFF2F79F8), RectangleShape)
                                .padding(horizontal = 2.dp, vertical = 10.dp)
                        )
                        Spacer(Modifier.padding(horizontal = 7.dp))
                        Text(
                            text = "我要查",
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                    }
                    Spacer(Modifier.padding(vertical = 6.dp))
                    // The second tab-0 section, titled "我要查" (query), reads healthMenus, while
                    // serviceMenus is shown only on tab 1.
                    val queryList = healthMenus.element.value
                    if (queryList != null && queryList.size > 0) {
                        menuGrid(
                            items = queryList,
                            columns = 4,
                            contentPadding = PaddingValues(1.dp),
                            header = HomeMenuSlots.queryGridHeader
                        ) { menu ->
                            MenuCard(menu, navigator)
                        }
                        // This gap is added only when the grid is shown; the placeholder branch
                        // has no trailing spacer.
                        Spacer(Modifier.padding(vertical = 6.dp))
                    } else {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(80.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("暂无服务", color = Color.Gray, fontSize = 12.sp)
                        }
                    }
                }

                1 -> {
                    // 医疗健康服务
                    Spacer(Modifier.padding(vertical = 6.dp))
                    // Unlike the tab-0 grids, this one also passes viewModel to MenuCard.
                    val serviceList = serviceMenus.element.value
                    if (serviceList != null && serviceList.size > 0) {
                        menuGrid(
                            items = serviceList,
                            columns = 4,
                            contentPadding = PaddingValues(1.dp),
                            header = HomeMenuSlots.healthGridHeader
                        ) { menu ->
                            MenuCard(menu, navigator, viewModel)
                        }
                        // With a grid, this 12dp spacer and the one after the if/else give 24dp of
                        // space below it; with the placeholder, there is only 12dp.
                        Spacer(Modifier.padding(vertical = 6.dp))
                    } else {
                        Box(
                            modifier = Modifier.fillMaxWidth().height(80.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text("暂无服务", color = Color.Gray, fontSize = 12.sp)
                        }
                    }
                    Spacer(Modifier.padding(vertical = 6.dp))
                }
            }
        }
    }
}
