/*
 * Horizontally scrolling tab rows and small rounded text labels. Each tab row keeps the selected
 * title in its own state and compares every title against it to pick the color, size and indicator
 * bar. A click first stores the new title, then reports the choice to the caller. Depending on the
 * row, the caller gets a short code string, the title, an index, or both index and title. Callers
 * only hear about changes: apart from the initial value, no row takes a selection from outside.
 * The label composables style a `MenuEntry` by whether its `type` string equals "0".
 */
package app.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hospital.ui.MenuEntry

/**
 * 医保资讯 Tab 组（通知公告 / 政策法规 / 政策解读）
 */
@Composable
fun AllVelneNixGroup(initTab: String, onSelectionChange: (String) -> Unit) {
    // The selection starts on the first title, so the first frame highlights "通知公告" until the
    // effect below applies `initTab`.
    val tabStrArr = listOf("通知公告", "政策法规", "政策解读")
    var selectedTab by remember { mutableStateOf(tabStrArr[0]) }

    // 将传入的 tab 代码映射为对应标题
    LaunchedEffect(Unit) {
        // `LaunchedEffect(Unit)` runs once each time this enters composition, so a later change to
        // `initTab` is not reapplied. Any code other than the three known ones falls back to the
        // first tab; for example "zcfg" selects "政策法规" and "abc" selects "通知公告".
        selectedTab = when (initTab) {
            "tzgg" -> "通知公告"
            "zcfg" -> "政策法规"
            "zcjd" -> "政策解读"
            else -> "通知公告"
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(start = 27.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabStrArr.forEach { tab ->
            Column(
                modifier = Modifier.clickable {
                    // The state is updated before the callback runs, and the `when` maps the title
                    // back to its code, the reverse of the mapping above. Tapping the tab that is
                    // already selected still fires the callback.
                    selectedTab = tab
                    when (selectedTab) {
                        "通知公告" -> onSelectionChange("tzgg")
                        "政策法规" -> onSelectionChange("zcfg")
                        "政策解读" -> onSelectionChange("zcjd")
                    }
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = tab,
                    fontSize = if (tab == selectedTab) 18.sp else 16.sp,
                    fontWeight = if (tab == selectedTab) FontWeight.Bold else FontWeight.Normal,
                    color = if (tab == selectedTab) Color(0xFF2F79F8) else Color(0xFF999999)
                )
                if (tab == selectedTab) {
                    // This Spacer has no size of its own; its size comes only from the padding,
                    // giving a 40 by 4 dp blue bar under the selected title.
                    Spacer(
                        modifier = Modifier
                            .background(Color(0xFF2F79F8))
                            .padding(horizontal = 20.dp, vertical = 2.dp)
                    )
                }
            }
            // The padding makes a 12 dp gap after every tab, the last one included.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }
}

/**
 * 通用 Tab 行（带索引）
 */
@Composable
fun tabRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    tabStrArr: List<String>,
    onSelectionChange: (Int, String) -> Unit,
) {
    // `rememberSaveable` keeps the selected title across recreation. `selectedIndex` is read only
    // for the first value, so it must be a valid index into `tabStrArr`. Because a title is stored
    // rather than an index, equal titles would all highlight, and a new list without the saved
    // title highlights none.
    var selectedTab by rememberSaveable { mutableStateOf(tabStrArr[selectedIndex]) }
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabStrArr.forEachIndexed { i, tab ->
            Column(
                modifier = Modifier.composed {
                    // `composed` gives each tab its own remembered `MutableInteractionSource`;
                    // `indication = null` removes the press ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        selectedTab = tab
                        onSelectionChange(i, tab)
                    }
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The offset moves the drawn text 6 dp down without changing layout, so it
                // overlaps the top of the indicator bar below it.
                Text(
                    text = tab,
                    modifier = Modifier.offset(y = 6.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = if (tab == selectedTab) Color(0xFF3B71E8) else Color.Black
                )
                if (tab == selectedTab) {
                    Spacer(
                        modifier = Modifier
                            .width(100.dp)
                            .height(6.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color(0xFF3B71E8).copy(alpha = 0.18f))
                    )
                }
            }
            // Each tab is followed by a 16 dp gap.
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        }
    }
}

@Composable
fun queryButtonGroup(onSelectionChange: (String) -> Unit) {
    val tabStrArr = listOf("全部", "办理", "查询")
    // Plain `remember` resets the selection to "全部" when the screen is recreated. This initial
    // selection is never reported through the callback.
    var selectedTab by remember { mutableStateOf(tabStrArr[0]) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabStrArr.forEach { tab ->
            Row(modifier = Modifier.padding(4.dp)) {
                // Clipping comes before `clickable` so the press feedback stays inside the rounded
                // corners. The background follows the click state by color, and the padding sits
                // inside the colored area.
                Text(
                    text = tab,
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .clickable {
                            selectedTab = tab
                            onSelectionChange(selectedTab)
                        }
                        .background(if (tab == selectedTab) Color(0xFF2F79F8) else Color(0xFFA7C7FF))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * A `type` of exactly "0" gives a light blue fill with 8 dp corners and blue text. Any other
 * string gives a gray fill with 3 dp corners and gray text.
 */
@Composable
fun menuItem(menu: MenuEntry) {
    Box(
        modifier = Modifier
            .background(
                if (menu.type == "0") Color(0xFFE5F3FF) else Color(0xFFEEEEEE),
                RoundedCornerShape(if (menu.type == "0") 8.dp else 3.dp)
            )
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = menu.name,
                fontSize = 10.sp,
                color = if (menu.type == "0") Color(0xFF326EE7) else Color(0xFF999999)
            )
        }
    }
}

/**
 * Uses the same "0" test as `menuItem`, but with paler fills and 3 dp corners in both cases.
 */
@Composable
fun menuItemAlt(menu: MenuEntry) {
    Box(
        modifier = Modifier
            .background(
                if (menu.type == "0") Color(0xFFF4F8FF) else Color(0xFFF6F6F6),
                RoundedCornerShape(3.dp)
            )
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = menu.name,
                fontSize = 10.sp,
                color = if (menu.type == "0") Color(0xFF326EE7) else Color(0xFF999999)
            )
        }
    }
}

/**
 * 移动医保服务 / 医疗健康服务 tab
 */
@Composable
fun medicalServiceTabs(index: Int, onSelectionChange: (Int) -> Unit) {
    val tabs = listOf("移动医保服务", "医疗健康服务")
    // `index` must be 0 or 1. It is read only when first remembered, so later values do not move
    // the highlight.
    var selectedTab by remember { mutableStateOf(tabs[index]) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEach { tab ->
            Column(
                modifier = Modifier
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            selectedTab = tab
                            // The callback gets the title's position in `tabs`: 0 for the first
                            // and 1 for the second.
                            when (tab) {
                                "移动医保服务" -> onSelectionChange(0)
                                "医疗健康服务" -> onSelectionChange(1)
                            }
                        }
                    }
                    .padding(horizontal = 15.dp, vertical = 23.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bottom-aligned Box draws the translucent bar first and the text over it. The
                // -2 dp offset lifts the text slightly above the bar's bottom edge.
                Box(contentAlignment = Alignment.BottomCenter) {
                    if (tab == selectedTab) {
                        Spacer(
                            modifier = Modifier
                                .width(100.dp)
                                .height(10.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color(0xFF3B71E8).copy(alpha = 0.18f))
                        )
                    }
                    Text(
                        text = tab,
                        modifier = Modifier.offset(y = (-2).dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (tab == selectedTab) Color(0xFF3B71E8) else Color(0xFF333333)
                    )
                }
            }
        }
    }
}

/**
 * Looks the same as `menuItem` for a type "0" entry, but takes a plain string.
 */
@Composable
fun sectionTitle(name: String) {
    Box(
        modifier = Modifier
            .background(Color(0xFFE5F3FF), RoundedCornerShape(8.dp))
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = name, fontSize = 10.sp, color = Color(0xFF326EE7))
        }
    }
}

/**
 * 大尺寸 Tab 行（带指示线）
 */
@Composable
fun tabRowLarge(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    tabStrArr: List<String>,
    onSelectionChange: (Int, String) -> Unit,
) {
    // Selection state works as in `tabRow`: saved across recreation, with `selectedIndex` read
    // only for the first value and required to be in range.
    var selectedTab by rememberSaveable { mutableStateOf(tabStrArr[selectedIndex]) }
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabStrArr.forEachIndexed { i, tab ->
            Column(
                modifier = Modifier
                    .width(160.dp)
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            selectedTab = tab
                            onSelectionChange(i, tab)
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = tab,
                    modifier = Modifier
                        .offset(y = 0.dp)
                        .fillMaxWidth(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    color = if (tab == selectedTab) Color(0xFF3B71E8) else Color.Black
                )
                if (tab == selectedTab) {
                    // The indicator is a fully opaque 26 by 3 dp bar. A 1.5 dp corner radius makes
                    // its ends fully round.
                    Spacer(
                        modifier = Modifier
                            .width(26.dp)
                            .height(3.dp)
                            .clip(RoundedCornerShape(1.5.dp))
                            .background(Color(0xFF326EE7).copy(alpha = 1f))
                    )
                }
            }
            // A 30 dp gap follows each tab, on top of the row's 12 dp padding at each end.
            Spacer(modifier = Modifier.padding(horizontal = 15.dp))
        }
    }
}

/**
 * Looks the same as `menuItemAlt` for a type "0" entry, but takes a plain string.
 */
@Composable
fun sectionHeader(name: String) {
    Box(
        modifier = Modifier
            .background(Color(0xFFF4F8FF), RoundedCornerShape(3.dp))
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = name, fontSize = 10.sp, color = Color(0xFF326EE7))
        }
    }
}
