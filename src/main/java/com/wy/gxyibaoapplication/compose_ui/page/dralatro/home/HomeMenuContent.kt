/*
 * Builds a home-page menu section: a title row with a clickable link text, two labelled grids of
 * ShowMenuBean rows, and an arrow that opens or closes both grids together. Grid data arrives
 * through Ref.ObjectRef holders whose element State is read during composition, so a new element
 * or an updated State value changes what the grids show. One saveable boolean sets the expanded
 * flag of both grids and the arrow's rotation target. The arrow's click passes that same state
 * object, with the coroutine scope and scroll state, to ExpandToggleAction, while grid items and
 * the link text get action objects built from the NavHostController.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.setValue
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
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.ShowMenuBean
import com.wy.gxyibaoapplication.compose_ui.widgets.MyMenuGridLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Each holder is read as element.value inside invoke, so the caller may swap the element before a
 * recomposition, and the outer list of each State goes unchanged to the grid as dataList.
 */
class HomeMenuContent(
    private val wycListData : Ref.ObjectRef<State<List<List<ShowMenuBean>>>>,
    private val wybListData : Ref.ObjectRef<State<List<List<ShowMenuBean>>>>,
    private val navCtrl : NavHostController,
    private val scope : CoroutineScope,
    private val scrollState : ScrollState
)
{
    /**
     * Must run inside a composable scope; the click handlers are built by calls made on every
     * recomposition, with no remember around them.
     */
    @Composable
    operator fun invoke()
    {
        // Children stack in the order written here, so the grids sit between their titles and the
        // arrow row comes last.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // 判断是否展开的标记
            val expandedState = rememberSaveable{ mutableStateOf( false )}
            // Reading expanded goes through expandedState.value, so this composition recomposes
            // when it changes. The MutableState itself, not this local, is handed to
            // ExpandToggleAction, so a change made there reaches both grids and the arrow.
            // rememberSaveable keeps the flag across configuration changes, and it starts false,
            // collapsed.
            var expanded by expandedState
            // Bottom alignment lines the icon up with the text baselines' row bottom; weight(1f)
            // on the title text takes the spare width and pushes the link text to the right edge.
            Row( // 标题
                modifier = Modifier.padding(
                    start = 10.5.dp,
                    top = 11.5.dp,
                    end = 12.dp,
                    bottom = 0.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ){
                // 医保服务图标
                Image(
                    painter = painterResource(id = R.mipmap.hz_main_tip_1),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                // 空隙
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                // 医保服务文字
                Text(
                    text = "移动医保服务",
                    modifier = Modifier.weight(1f),
                    color = Color( 0xff333333 ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                // 分类服务
                Text(
                    text = "分类服务",
                    modifier = Modifier.clickable(
                        onClick = NavigateToSearchAction(navCtrl)
                    ),
                    color = Color(0xff3b71e8),
                    fontSize = 14.sp,
                )
            }
            // 空隙
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            // 查询功能标题
            Text(
                text = "我要查",
                modifier = Modifier.padding(horizontal = 10.dp),
                color = Color( 0xff333333 ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // 空隙
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            // 查询功能的列表布局
            MyMenuGridLayout(
                dataList = wycListData.element.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding( start = 0.dp, end = 0.dp ),
                expanded = expanded,
                click = MenuNavigateAction(navCtrl)
            )
            // 空隙
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            // 办理功能标题
            Text(
                text = "我要办",
                modifier = Modifier.padding(horizontal = 10.dp),
                color = Color( 0xff333333 ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // 办理功能的列表布局
            MyMenuGridLayout(
                dataList = wybListData.element.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding( start = 0.dp, end = 0.dp ),
                expanded = expanded,
                click = MenuNavigateAction(navCtrl)
            )
            // 查看更多箭头(默认展开时候为向上的箭头，使用旋转180度,如果是默认关闭的就是向下的箭头)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // 箭头向上或向下的过渡动画
                val rotationState = animateFloatAsState(
                    targetValue = if (expanded) 180f else 0f,
                )
                // This spacer and the one after the image share the spare width equally, which
                // centres the arrow.
                Spacer(modifier = Modifier.weight(1f))
                // graphicsLayer is applied before padding and size, so the rotation covers the
                // whole 34dp box, which is 5dp padding around 24dp. The animation moves from 0f to
                // 180f when expanded turns true and back when false; midway, at 90f, the down
                // arrow points sideways. clickable comes after padding, so only the inner 24dp
                // area takes taps.
                Image(
                    painter = painterResource(id = R.mipmap.hz_main_down_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(rotationZ = rotationState.value) // 图标旋转180度过渡动画
                        .padding(5.dp)
                        .size(24.dp)
                        .clickable(
                            onClick = ExpandToggleAction(scope,expandedState,scrollState)
                        ),
                    contentScale = ContentScale.Fit
                )
                // Matches the weight of the first spacer; with unequal weights the arrow would sit
                // off centre.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
