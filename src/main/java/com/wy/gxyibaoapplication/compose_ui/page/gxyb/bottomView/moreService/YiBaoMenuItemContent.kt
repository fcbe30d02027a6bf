/*
 * Draws the rows of a sectioned menu list: 我要办 rows, then 我要查 rows, then 其他 rows, with a bold
 * header on the first row of each section. Each row turns its section-local index into a list-wide
 * position by adding the sizes of the sections before it, which YiBaoMenuPreSizeEffect computes
 * once. That position serves two purposes: the row is highlighted when it equals
 * scrollFirstVisibleItemIndex2, and a tap on the row scrolls scrollState2 there through
 * YiBaoMenuScrollClick. moreServiceOtherEditItem instead hands each row to Menu2Item and flags the
 * last one.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.MultiplePermissionsState

// region 内容项组合（点击与居中）
internal class YiBaoMenuItemContent(
    private val index: Int,
    private val moreWYBList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    private val scrollFirstVisibleItemIndex2: State<Int>,
    private val scope: CoroutineScope,
    private val scrollState2: Ref.ObjectRef<LazyListState>,
    private val areaMenuListBean2: AreaMenuBean2
) {
    /**
     * Renders one 我要查 row, whose list-wide position is index + preSize, with preSize becoming the
     * 我要办 list size. For example, with 4 我要办 rows, the row at index 2 is position 6, so it is
     * highlighted when scrollFirstVisibleItemIndex2 is 6 and a tap scrolls to 6.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Starts at 0 and is filled by the effect below, so until the effect has run the row
        // compares and scrolls with its bare index. Because it is remembered, it resets to 0 when
        // the row re-enters composition, and the effect then adds again.
        val preSize = remember { mutableStateOf(0) }

        // Passing null for the 我要查 list means only the 我要办 size is added, since 我要办 is the only
        // section before this one.
        val itemEffect = YiBaoMenuPreSizeEffect(moreWYBList, null, preSize)
        // Keyed on Unit, so the offset is computed once per entry into composition, and later
        // changes to the lists' contents are not picked up.
        LaunchedEffect(Unit, block = itemEffect)

        // The click reads preSize when tapped, so it uses the offset current at that moment.
        val clickAction = YiBaoMenuScrollClick(scope, scrollState2, index, preSize)

        // The row is white when its position is the one scrollFirstVisibleItemIndex2 reports and
        // light grey otherwise; the name text below uses the same test for its blue colour.
        val itemModifier = Modifier
            .fillMaxWidth()
            .background(
                if (index + preSize.value == scrollFirstVisibleItemIndex2.value) Color(
                    0xFFFFFFFF
                ) else Color(0xFFF4F4F4)
            )
            .clickable(onClick = clickAction)

        Column(
            modifier = itemModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the section's first row gets the header, drawn on its own white background so
            // it stays white even when the row is not highlighted.
            if (index == 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFFFFFF))
                        .padding(vertical = 10.dp, horizontal = 0.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    val headerText = "我要查"
                    Text(
                        text = if (headerText == "null" || headerText == "NULL") "" else headerText,
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    );
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp));
            // The string template turns a null menuName into "null", which the check below maps to
            // empty text.
            val menuName = "${areaMenuListBean2.menuName}";
            Text(
                text = if (menuName == "null" || menuName == "NULL") "" else menuName,
                color = if (index + preSize.value == scrollFirstVisibleItemIndex2.value) Color(
                    0xFF3B71E8
                ) else Color.Black,
                fontSize = 14.sp
            );
            Spacer(modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp));
        }
    }

}
// endregion

/**
 * One row of the 我要办 part of the menu list, the first part, so its index is its position. A row
 * is highlighted when its index equals scrollFirstVisibleItemIndex2.
 */
@Composable
fun moreServiceWybItem(
    index: Int,
    scrollFirstVisibleItemIndex2: State<Int>,
    scope: CoroutineScope,
    scrollState2: Ref.ObjectRef<LazyListState>,
    areaMenuListBean2: AreaMenuBean2
) {
    // Always 0 because nothing writes it: the 我要办 section comes first, so its local index already
    // is its list-wide position.
    val noOffset = remember { mutableStateOf(0) }
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(if (index == scrollFirstVisibleItemIndex2.value) Color(0xFFFFFFFF) else Color(0xFFF4F4F4))
        .clickable(onClick = YiBaoMenuScrollClick(scope, scrollState2, index, noOffset)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Only the first row carries the "我要办" header above its name.
        if (index == 0) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFFFFFFFF))
                .padding(vertical = 10.dp), contentAlignment = Alignment.Center) {
                Text(text = "我要办", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        // toString() on a null menuName yields "null", which is then shown as empty text.
        val menuName = areaMenuListBean2.menuName.toString()
        Text(text = if (menuName == "null" || menuName == "NULL") "" else menuName,
            color = if (index == scrollFirstVisibleItemIndex2.value) Color(0xFF3B71E8) else Color.Black,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
    }
}

/**
 * Renders one 其他 row, which is offset by both preceding sections. For example, 5 我要办 rows and 3
 * 我要查 rows give addWYB = 8, so the row at index 1 is position 9 for both highlighting and
 * scrolling, and a null list adds 0.
 */
@Composable
fun moreServiceOtherItem(
    index: Int,
    moreWYBList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    moreWYCList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    scrollFirstVisibleItemIndex2: State<Int>,
    scope: CoroutineScope,
    scrollState2: Ref.ObjectRef<LazyListState>,
    areaMenuListBean2: AreaMenuBean2
) {
    val addWYB = remember {
        mutableStateOf(0)
    }
    // Both lists are passed, so once this effect runs, addWYB becomes the sum of their sizes.
    LaunchedEffect(key1 = Unit, block = YiBaoMenuPreSizeEffect(
        moreWYBList = moreWYBList,
        moreWYCList = moreWYCList,
        preSize = addWYB
    ))
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(if (index + addWYB.value == scrollFirstVisibleItemIndex2.value) Color(
            0xFFFFFFFF
        ) else Color(
            0xFFF4F4F4
        )
        )
        .clickable(onClick = YiBaoMenuScrollClick(
            scope = scope,
            scrollState2 = scrollState2,
            index = index,
            preSize = addWYB
        )),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        if (index == 0){
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(0xFFFFFFFF))
                .padding(vertical = 10.dp), contentAlignment = Alignment.Center){
                val otherTitle = "其他"
                Text(text = if (otherTitle == "null" || otherTitle == "NULL") "" else otherTitle,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(modifier = Modifier
            .padding(vertical = 8.dp))
        // A missing menu name is shown as empty text
        val menuName = areaMenuListBean2.menuName.toString()
        Text(text = if (menuName == "null" || menuName == "NULL") "" else menuName,
            color = if (index + addWYB.value == scrollFirstVisibleItemIndex2.value) Color(0xFF3B71E8) else Color.Black,
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier
            .padding(vertical = 8.dp))
    }
}

/**
 * 菜单显示
 */
@Composable
internal fun moreServiceOtherEditItem(
    index1: Int,
    moreOtherList: State<ArrayList<AreaMenuBean2>?>,
    areaMenuListBean2: AreaMenuBean2,
    navCtrl: NavHostController,
    msVM: MoreServiceViewModel,
    isEditModel: Boolean,
    isRefresh: Boolean,
    multiplePermissionsCFLZ: MultiplePermissionsState,
) {
    // True only for the row whose index1 is the last position of moreOtherList, for example index1
    // 4 in a list of 5. A null list gives false, so every row then takes the default branch.
    val isLast = moreOtherList.value?.let { index1 + 1 == it.size } ?: false
    if (isLast) {
        // Only the final row passes showBottomView = true.
        Menu2Item(
            bean = areaMenuListBean2,
            controller = navCtrl,
            model = msVM,
            isEditModel = isEditModel,
            isRefresh = isRefresh,
            multiplePermissionsState = multiplePermissionsCFLZ,
            showBottomView = true,
        )
    } else {
        // Other rows leave showBottomView to Menu2Item's default.
        Menu2Item(
            bean = areaMenuListBean2,
            controller = navCtrl,
            model = msVM,
            isEditModel = isEditModel,
            isRefresh = isRefresh,
            multiplePermissionsState = multiplePermissionsCFLZ,
        )
    }
}
