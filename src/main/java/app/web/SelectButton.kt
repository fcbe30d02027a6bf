/*
 * Provides Compose tab bars, a filter chip row and small text tags for other screens. Each tab
 * composable keeps the selected label in its own state and restyles the matching entry on every
 * recomposition. Clicks are passed out through onSelectionChange, as a short code, the label
 * itself or an index, depending on the composable. Initial-selection parameters are read only on
 * first composition or in a one-time effect, so later changes to them are not reflected. The label
 * composables hold no state and pick colours from their arguments or from MenuItem.status.
 */
package app.web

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.hospital3.MenuItem

/**
 * Three-tab bar whose callback reports short codes rather than labels. The code-to-label table in
 * the effect and the label-to-code table in the click handler must be changed together when a tab
 * is added.
 */
@Composable
fun AllVelneNixGroup(initTab:String,
                   onSelectionChange: (chooseItem: String) -> Unit){

    // The labels double as selection keys: clickItem is matched against them by string equality,
    // so they must stay distinct.
    val itemList = listOf("通知公告","政策法规","政策解读")
    // Plain remember, so the selection is lost when the activity is recreated. It starts on the
    // first label and moves to initTab only after the effect below runs, so the first frame can
    // show the default tab.
    var clickItem by remember { mutableStateOf("通知公告") }

    // Map the initial tab code to its label once
    LaunchedEffect(Unit){
        // The effect is keyed on Unit, so a later change to initTab is ignored. An unknown or
        // empty code, for example "abc", falls back to the first label, exactly like "tzgg".
        clickItem = when(initTab){
            "tzgg" -> "通知公告"
            "zcfg" -> "政策法规"
            "zcjd" -> "政策解读"
            else -> "通知公告"
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(start = 27.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for(index in itemList.indices) {
            val isClick = itemList[index] == clickItem
            // The whole column, label plus underline, is the touch target and shows the default
            // ripple. Clicking the tab that is already selected still fires the callback with the
            // same code.
            Column(modifier =  Modifier.clickable {
                clickItem = itemList[index]
                when(clickItem){
                    "通知公告" -> onSelectionChange("tzgg")
                    "政策法规" -> onSelectionChange("zcfg")
                    "政策解读" -> onSelectionChange("zcjd")
                }
            }, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = itemList[index],
                    color = if (isClick) Color(0xFF2F79F8) else Color(0xFF999999),
                    fontSize = if (isClick) 18.sp else 16.sp,
                    fontWeight = if (isClick) FontWeight.Bold else FontWeight.Normal
                )
                // 只对选中项显示下划线
                if (isClick) {
                    // The Spacer has no explicit size. Because background comes before padding, it
                    // fills the padded area: 20dp each side and 2dp top and bottom give a bar 40dp
                    // wide and 4dp tall.
                    Spacer(
                        modifier = Modifier
                            .background(Color(0xFF2F79F8), RectangleShape)
                            .padding(horizontal = 20.dp, vertical = 2.dp)
                    )
                }
            }
            // Padding on an empty Spacer makes a fixed 12dp gap after every tab, including the
            // last one.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }
}

/**
 * Generic tab strip built from the caller's titles; the callback receives both the clicked
 * position and its title.
 */
@Composable
fun tabRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    tabStrArr: List<String>,
    onSelectionChange: (idx: Int, chooseItem: String) -> Unit
) {
    // selectedIndex must be a valid index into tabStrArr, or the lookup throws on first
    // composition. rememberSaveable keeps the chosen title across recreation, and later changes to
    // selectedIndex are ignored. Selection is by title, so duplicate titles are highlighted
    // together.
    var clickItem by rememberSaveable { mutableStateOf(tabStrArr[selectedIndex]) }

    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(start = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabStrArr.forEachIndexed { index, title ->
            // Clickable without ripple indication
            Column(
                modifier = Modifier.composed {
                    // Building the clickable inside composed lets remember give each tab its own
                    // interaction source, which survives recomposition.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Local state is updated before the caller is notified, so the highlight
                        // moves even if the caller does nothing. A repeat click on the selected
                        // tab notifies again.
                        clickItem = title
                        onSelectionChange(index, title)
                    }
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // offset moves the drawn text 6dp down without changing its measured size, so it
                // overlaps the top of the bar underneath.
                Text(
                    text = title,
                    modifier = Modifier.offset(y = 6.dp),
                    color = if (title == clickItem) Color(0xFF3B71E8) else Color.Black,
                    fontSize = 14.sp,
                    fontWeight = if (title == clickItem) FontWeight.Normal else FontWeight.Normal
                )
                // Translucent highlight bar under the selected title
                if (title == clickItem) {
                    // The bar has a fixed width of 100dp, so a column with a shorter title widens
                    // when it is selected, and the tabs after it shift right.
                    Spacer(
                        modifier = Modifier
                            .width(100.dp)
                            .height(6.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color(0xFF3B71E8).copy(alpha = 0.18f))
                    )
                }
            }
            // 8dp of padding on each side gives a 16dp gap between tabs.
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        }
    }
}

/**
 * Same selection and callback rules as tabRow, but each tab has a fixed 160dp width. Columns
 * therefore keep their width on selection, and longer titles wrap inside that width.
 */
@Composable
fun scrollableTabRow(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    tabStrArr: List<String>,
    onSelectionChange: (idx: Int, chooseItem: String) -> Unit
) {
    // Same precondition as tabRow: selectedIndex outside tabStrArr throws on first composition.
    var clickItem by rememberSaveable { mutableStateOf(tabStrArr[selectedIndex]) }

    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(start = 12.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabStrArr.forEachIndexed { index, title ->
            // Clickable without ripple indication
            Column(
                modifier = Modifier.width(160.dp).composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        clickItem = title
                        onSelectionChange(index, title)
                    }
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth inside the 160dp column plus TextAlign.Center centres the title.
                // The zero offset leaves it in place.
                Text(
                    text = title,
                    modifier = Modifier.offset(y = 0.dp).fillMaxWidth(),
                    color = if (title == clickItem) Color(0xFF3B71E8) else Color.Black,
                    fontSize = 14.sp,
                    fontWeight = if (title == clickItem) FontWeight.Normal else FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                if (title == clickItem) {
                    // A 26dp by 3dp underline, centred under the title by the column's alignment.
                    Spacer(
                        modifier = Modifier
                            .width(26.dp)
                            .height(3.dp)
                            .clip(RoundedCornerShape(1.5.dp))
                            .background(Color(0xFF326EE7).copy(alpha = 1.0f))
                    )
                }
            }
            // 30dp between tabs, plus the row's 12dp padding at each end.
            Spacer(modifier = Modifier.padding(horizontal = 15.dp))
        }
    }
}

/**
 * Filter chips whose callback receives the label text itself. It starts on the first label and
 * takes no initial selection.
 */
@Composable
fun queryTypeGroup(onSelectionChange: (String) -> Unit){
    val itemList = listOf("全部","办理","查询")
    var clickItem by remember { mutableStateOf("全部") }

    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in itemList.indices){
            Row(modifier = Modifier.padding(4.dp)) {
                Text(
                    text = itemList[index],
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .clickable {
                            clickItem = itemList[index]
                            onSelectionChange(itemList[index])
                        }
                        .background(if (clickItem == itemList[index]) Color(0xFF2F79F8) else Color(0xFFA7C7FF))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

}

/**
 * Small fixed tag. It differs from plainLabel only in its background colour and its 8dp rather
 * than 3dp corners.
 */
@Composable
fun namedLabel(name:String){
    Box(
        modifier = Modifier.background(color = Color(0xFFE5F3FF), shape = RoundedCornerShape(8.dp))
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = name, fontSize = 10.sp, color = Color(0xFF326EE7))
        }
    }
}

@Composable
fun plainLabel(name:String){
    Box(
        modifier = Modifier.background(color = Color(0xFFF4F8FF), shape = RoundedCornerShape(3.dp))
            .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = name, fontSize = 10.sp, color = Color(0xFF326EE7))
        }
    }
}

/**
 * Styling depends on status. Exactly "0" draws the same blue-text tag as namedLabel. Any other
 * value, including an empty string, draws grey text on a grey background with 3dp corners.
 */
@Composable
fun menuItem(menu: MenuItem){
    if(menu.status == "0") {
        Box(
            modifier = Modifier.background(
                color = Color(0xFFE5F3FF),
                shape = RoundedCornerShape(8.dp)
            ).padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = menu.menuTitle,
                    fontSize = 10.sp,
                    color = Color(0xFF326EE7)
                )
            }
        }
    }
    else {
        Box(
            modifier = Modifier.background(
                color = Color(0xFFEEEEEE),
                shape = RoundedCornerShape(3.dp)
            ).padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = menu.menuTitle, fontSize = 10.sp, color = Color(0xFF999999)
                )
            }
        }
    }

}

/**
 * Same split as menuItem. Status "0" looks like plainLabel, and any other value uses a lighter
 * grey background.
 */
@Composable
fun highlightedMenuItem(menu: MenuItem){
    if(menu.status == "0") {
        Box(
            modifier = Modifier.background(
                color = Color(0xFFF4F8FF),
                shape = RoundedCornerShape(3.dp)
            ).padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = menu.menuTitle,
                    fontSize = 10.sp,
                    color = Color(0xFF326EE7)
                )
            }
        }
    }
    else {
        Box(
            modifier = Modifier.background(
                color = Color(0xFFF6F6F6),
                shape = RoundedCornerShape(3.dp)
            ).padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = menu.menuTitle, fontSize = 10.sp, color = Color(0xFF999999)
                )
            }
        }
    }
}

/**
 * Login-method bar. The callback receives the label text, not a loginWay number, so the caller
 * must map the label back.
 */
@Composable
fun LoginWayGroup(loginWay:Int,onSelectionChange: (String) -> Unit){
    val itemList = listOf("账号登录","短信快捷登录")
    var clickItem by remember { mutableStateOf("账号登录") }

    // Map the initial login way to its label once
    LaunchedEffect(Unit){
        // Only 2 selects SMS login; every other value, including 0 or 1, shows account login. Like
        // AllVelneNixGroup, this runs once after the first frame.
        clickItem = when (loginWay) {
            2 -> "短信快捷登录"
            else -> "账号登录"
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(start = 27.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in itemList.indices){
            // Clicking reports the label again even when that method is already selected.
            Column(modifier = Modifier.clickable {
                clickItem = itemList[index]
                onSelectionChange(itemList[index])
            }, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    color = Color(if (clickItem == itemList[index]) 0xFF333333 else 0xFF999999),
                    text = itemList[index],
                    fontSize = if (clickItem == itemList[index]) 18.sp else 14.sp,
                    fontWeight = if (clickItem == itemList[index]) FontWeight.Bold else FontWeight.Normal
                )
                if(clickItem == itemList[index]) {
                    // Same padding-sized bar as in AllVelneNixGroup: 28dp each side and 2dp top
                    // and bottom give 56dp by 4dp.
                    Spacer(
                        modifier = Modifier
                            .background(Color(0xFF2F79F8), RectangleShape)
                            .padding(horizontal = 28.dp, vertical = 2.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
        }
    }
}

/**
 * Two-tab bar that reports the clicked position.
 */
@Composable
fun medicalServiceGroup(selectedIndex:Int,onSelectionChange: (Int) -> Unit){
    val itemList = listOf("移动医保服务","医疗健康服务")
    // selectedIndex must be 0 or 1, or the lookup throws. Plain remember means the choice is lost
    // on recreation, and later changes to selectedIndex are ignored.
    var clickItem by remember { mutableStateOf(itemList[selectedIndex]) }

    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (index in itemList.indices){
            // Clickable without ripple indication
            Column(
                modifier = Modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        clickItem = itemList[index]
                        // The labels are distinct, so indexOf returns index itself. Clicking the
                        // second tab reports 1.
                        onSelectionChange(itemList.indexOf(itemList[index]))
                    }
                }.padding(horizontal = 15.dp, vertical = 23.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // BottomCenter aligns the bar and the text on their bottom edges. The bar is drawn
                // first, so the text sits on top, and the 10dp bar covers only the lower part of
                // the title; the -2dp offset lifts the text slightly above the bar's bottom.
                Box(contentAlignment = Alignment.BottomCenter) {
                    // Translucent highlight bar behind the selected title
                    if (clickItem == itemList[index]) {
                        Spacer(
                            modifier = Modifier
                                .width(100.dp)
                                .height(10.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .background(Color(0xFF3B71E8).copy(alpha = 0.18f))
                        )
                    }
                    Text(
                        modifier = Modifier.offset(y = (-2).dp),
                        color = Color(if (clickItem == itemList[index]) 0xFF3B71E8 else 0xFF333333),
                        text = itemList[index],
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
