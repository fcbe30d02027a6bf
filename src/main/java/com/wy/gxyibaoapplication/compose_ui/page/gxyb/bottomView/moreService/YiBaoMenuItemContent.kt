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

// region 内容项组合（点击与居中）
internal class YiBaoMenuItemContent(
    private val index: Int,
    private val moreWYBList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2?>?>>,
    private val scrollFirstVisibleItemIndex2: State<Int>,
    private val scope: CoroutineScope,
    private val scrollState2: Ref.ObjectRef<LazyListState>,
    private val areaMenuListBean2: AreaMenuBean2
) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // Offset added to index to give this item's position in the scrolled list; it stays 0
        // until the effect updates it.
        val preSize = remember { mutableStateOf(0) }

        val itemEffect = YiBaoMenuItemEffect(moreWYBList, preSize)
        // Keyed on Unit, so the effect runs once when the item enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit, effect = itemEffect)

        val clickAction = YiBaoMenuItemClick(scope, scrollState2, index, preSize)

        // The item is highlighted (white background here, blue text below) when index + preSize
        // equals the first visible index; e.g. index 2 with preSize 5 matches 7.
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
            // Only the first item carries the header above its own label.
            if (index == 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFFFFFF))
                        .padding(vertical = 10.dp, horizontal = 0.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    val text1 = "我要查"
                    Text(
                        text = if (text1 == "null" || text1 == "NULL") "" else text1,
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    );
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp));
            // A null menuName becomes the text "null" in the template, so the check below shows it
            // as empty.
            val text1 = "${areaMenuListBean2.menuName}";
            Text(
                text = if (text1 == "null" || text1 == "NULL") "" else text1,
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
