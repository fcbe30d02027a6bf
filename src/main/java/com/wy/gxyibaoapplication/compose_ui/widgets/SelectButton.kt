/*
 * Tab-style selector strips and small hospital menu badges for Jetpack Compose screens. Each
 * selector group holds the selected option's label in remembered state. It draws its options in a
 * horizontally scrollable Row and highlights the option whose label equals that state. On a click
 * it writes the new label into the state first and then calls its callback, which receives either
 * the label, an index or a VelneNixViewModel constant, depending on the group. Because selection
 * is compared by label text, two options with the same label would highlight together. The two
 * menu buttons pick their colours and icon from whether RecommendHospitalMenu.isOpen equals "0".
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalMenu
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable

/**
 * Chip-style selector that always starts on options[0] and reports the clicked label itself. The
 * parent cannot preset the selection. The state uses remember, not rememberSaveable, so it returns
 * to options[0] when the composable leaves the composition, for example on a configuration change.
 */
@Composable
fun CustomRadioGroup(onSelectionChange: (String) -> Unit) {
    val options = listOf("全部", "办理", "查询")
    val selectedOption = remember { mutableStateOf(options[0]) }

    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier order matters here. clip comes first, so the click ripple and the
        // background are both cut to the 5dp rounded shape. background comes before padding, so
        // the colour fills the 6dp/4dp padding around the text, which makes the whole chip
        // coloured.
        options.forEach { item ->
            Row(modifier = Modifier.padding(4.dp)) {
                Text(
                    text = item,
                    modifier = Modifier
                        .clip(RoundedCornerShape(5.dp))
                        .clickable(
                            onClick = {
                                selectedOption.value = item
                                onSelectionChange(item)
                            }
                        )
                        .background(if (item == selectedOption.value) Color(0xFF2F79F8) else Color(0xFFA7C7FF))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.body1.merge()
                )
            }
        }
    }
}


/**
 * Login method switch that reports the clicked label. initTab is read only once, by the
 * LaunchedEffect keyed on Unit, so later changes to initTab do not move the selection.
 */
@Composable
fun LoginWayGroup(initTab:Int,onSelectionChange: (String) -> Unit) {
    val options = listOf("账号登录", "短信快捷登录")
    val selectedOption = remember { mutableStateOf(options[0]) }
    //默认选中
    LaunchedEffect(Unit) {
        // Only initTab 2 selects the second option. For example, 2 gives "短信快捷登录", while 0, 1 or
        // any other value gives "账号登录". The first composition always shows options[0], and the
        // effect switches the selection afterwards.
        when(initTab){
            0->{
                selectedOption.value = options[0]
            }
            1->{
                selectedOption.value = options[0]
            }
            2->{
                selectedOption.value = options[1]
            }else->{
                selectedOption.value = options[0]
            }
    }
    }
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(start = 27.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEach { item ->
            Column(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            selectedOption.value = item
                            onSelectionChange(item)
                        }
                    )
                ,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The selected option gets dark colour, 18sp and bold, and the others get grey,
                // 14sp and medium weight. Switching tabs therefore changes the text size and can
                // shift the layout width.
                Text(text = item, color = if (item == selectedOption.value) Color(0xFF333333) else Color(0xFF999999),
                    fontSize = if (item == selectedOption.value) 18.sp else 14.sp,
                    fontWeight = if (item == selectedOption.value) FontWeight.Bold else FontWeight.Medium
                )
                // The underline Spacer has no size of its own. Its padding alone makes it 56dp by
                // 4dp (28dp on each side, 2dp top and bottom). Because background is applied
                // before padding, that whole area is painted.
                if (item == selectedOption.value){
                    Spacer(modifier = Modifier
                        .background(Color(0xFF2F79F8))
                        .padding(horizontal = 28.dp, vertical = 2.dp))
                }
            }
            // The horizontal padding on an empty Spacer yields a 24dp gap after each option,
            // including the last one.
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
        }
    }
}
/**
 * Unknown initTab values fall back to the first tab. A click reports the matching VelneNixViewModel
 * constant, not the label.
 */
@Composable
fun AllVelneNixGroup(initTab:String,onSelectionChange: (String) -> Unit) {
    val options = listOf("通知公告", "政策法规", "政策解读")
    val selectedOption = remember { mutableStateOf(options[0]) }
    //默认选中
    LaunchedEffect(Unit) {
        // initTab is compared against the VelneNixViewModel constants, not the labels. Like
        // LoginWayGroup, it is applied once after the first composition, which uses options[0].
        when(initTab){
            VelneNixViewModel.TZGG->{
                selectedOption.value = options[0]
            }
            VelneNixViewModel.ZCFG->{
                selectedOption.value = options[1]
            }
            VelneNixViewModel.ZCJD->{
                selectedOption.value = options[2]
            }else->{
                selectedOption.value = options[0]
            }
        }
    }
    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(start = 27.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click handler maps the label back to a constant by repeating the option strings as
        // literals. A label in options without a matching branch would still move the highlight
        // but would not call onSelectionChange, so both lists must be edited together.
        options.forEach { item ->
            Column(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            selectedOption.value = item
                            when(item){
                                "通知公告"->{
                                    onSelectionChange(VelneNixViewModel.TZGG)
                                }
                                "政策法规"->{
                                    onSelectionChange(VelneNixViewModel.ZCFG)
                                }
                                "政策解读"->{
                                    onSelectionChange(VelneNixViewModel.ZCJD)
                                }
                            }
                        }
                    )
                ,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = item, color = if (item == selectedOption.value) Color(0xFF2F79F8) else Color(0xFF999999),
                    fontSize = if (item == selectedOption.value) 18.sp else 16.sp,
                    fontWeight = if (item == selectedOption.value) FontWeight.Bold else FontWeight.Medium
                )
                if (item == selectedOption.value){
                    // The underline comes out 40dp by 4dp (20dp of horizontal padding on each
                    // side, 2dp vertical), painted blue because background precedes padding.
                    Spacer(modifier = Modifier
                        .background(Color(0xFF2F79F8))
                        .padding(horizontal = 20.dp, vertical = 2.dp))
                }
            }
            // This gives a 12dp gap after each option.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
        }
    }
}
/**
 * General tab strip that reports both the index and the label of the clicked tab. The caller's
 * modifier is applied to the outer Row before horizontalScroll. initIndex must be a valid index
 * into tabStrArr. An empty list or an out-of-range initIndex throws on the first composition.
 */
@Composable
fun CommonTabGroup(modifier:Modifier=Modifier,initIndex:Int=0,tabStrArr:List<String>,onSelectionChange: (Int,String) -> Unit) {
    // rememberSaveable keeps the selected label across configuration changes. Its initializer runs
    // only once, so later changes to initIndex are ignored. It is also not keyed on tabStrArr: if
    // the list is replaced and the saved label is no longer in it, no tab is highlighted.
    val selectedOption = rememberSaveable { mutableStateOf(tabStrArr[initIndex]) }
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(start = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        tabStrArr.forEachIndexed {index,item ->
            Column(
                modifier = Modifier
                    .noRippleClickable(onClick = {
                        selectedOption.value = item
                        onSelectionChange(index,item)
                    })
                ,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 6dp y offset moves only where the text is drawn, not its layout slot. The
                // label therefore sits down over the 6dp bar beneath it rather than above it.
                Text(text = item,
                    modifier = Modifier.offset(y = 6.dp),
                    color = if (item == selectedOption.value) Color(0xFF3B71E8) else Color.Black,
                    fontSize = 14.sp,
                    fontWeight = if (item == selectedOption.value) FontWeight.Medium else FontWeight.Medium
                )
                if (item == selectedOption.value){
                    // The highlight is a fixed 100dp by 6dp rounded bar at 18% alpha. Its width
                    // does not follow the label length, so a label longer than 100dp extends past
                    // it.
                    Spacer(modifier = Modifier
                        .width(100.dp)
                        .height(6.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(Color(0xFF3B71E8).copy(alpha = 0.18f)))
                }
            }
            Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        }
    }
}
/**
 * Two-option service switch that reports 0 or 1. initPos indexes options directly, so only 0 and 1
 * are valid. Any other value throws when state is first created, and later changes are ignored
 * because of remember.
 */
@Composable
fun MoreService2Group(initPos:Int,onSelectionChange: (Int) -> Unit) {
    val options = listOf("移动医保服务", "医疗健康服务")
    val selectedOption = remember { mutableStateOf(options[initPos]) }
    val scrollState = rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEach { item ->

            Column(
                modifier = Modifier
                    .noRippleClickable(onClick = {
                        selectedOption.value = item
                        when(item){
                            "移动医保服务"->{
                                // The index comes from matching the label literal, not from the
                                // loop position. The literals must stay identical to the entries
                                // in options.
                                onSelectionChange(0)
                            }
                            "医疗健康服务"->{
                                onSelectionChange(1)
                            }
                        }
                    })
                    .padding(horizontal = 15.dp, vertical = 23.dp)
                ,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // BottomCenter stacks the translucent bar at the bottom of the Box. The bar is
                // declared first, so the text draws over it. The -2dp offset then raises the text
                // slightly so that the bar reads as an underline highlight.
                Box(modifier=Modifier,contentAlignment= Alignment.BottomCenter) {
                    if (item==selectedOption.value){
                        Spacer(modifier = Modifier
                            .width(100.dp)
                            .height(10.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color(0xFF3B71E8).copy(alpha = 0.18f)) )
                    }
                    Text(text = item, color = if (item == selectedOption.value) Color(0xFF3B71E8) else Color(0xFF333333),
                        modifier = Modifier.offset(y=-2.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}


/**
 * Badge for one hospital function menu. An isOpen value of exactly "0" gives the blue palette and
 * the select icon. Any other string gives grey text and the unselect icon. The two branches differ
 * only in the icon resource, since the colours are already chosen above.
 */
@Composable
fun HospitalFunMenuButton(menu:RecommendHospitalMenu){

    // Both colours are derived from the same isOpen check that the branch below uses, so the
    // colour and the icon always agree.
    val colorBack= if (menu.isOpen=="0")Color(0xFFF4F8FF)else Color(0xFFF6F6F6)
    val colorText= if (menu.isOpen=="0")Color(0xFF326EE7)else Color(0xFF999999)
    if (menu.isOpen=="0"){
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(color = colorBack, shape = RoundedCornerShape(size=3.dp))
                .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp)
        ){
            Row(verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = R.mipmap.icon_zq_hos_select_menu), contentDescription = null, modifier = Modifier.size(8.dp, 8.dp))
                // The 1.5dp horizontal padding on an empty Spacer gives a 3dp gap between the 8dp
                // icon and the 10sp text.
                Spacer(modifier = Modifier.padding(horizontal = 1.5.dp))
                Text(text = menu.menuName, color = colorText, fontSize = 10.sp)
            }
        }
    }else{
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(color = colorBack, shape = RoundedCornerShape(size=3.dp))
                .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp)
        ){
            Row(verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = R.mipmap.icon_zq_hos_unselect_menu), contentDescription = null, modifier = Modifier.size(8.dp, 8.dp))
                Spacer(modifier = Modifier.padding(horizontal = 1.5.dp))
                Text(text = menu.menuName, color = colorText, fontSize = 10.sp)
            }
        }
    }
}
/**
 * Variant of HospitalFunMenuButton with lighter background colours. In the isOpen == "0" branch
 * the corners are 8dp, while the other branch keeps 3dp, so an open menu looks rounder as well as
 * blue.
 */
@Composable
fun HospitalDetailMenuButton(menu:RecommendHospitalMenu){
    // As above, "0" selects the blue background and text, and any other value, including an empty
    // string, selects the grey pair.
    val colorBack= if (menu.isOpen=="0")Color(0xFFE5F3FF)else Color(0xFFEEEEEE)
    val colorText= if (menu.isOpen=="0")Color(0xFF326EE7)else Color(0xFF999999)
    if (menu.isOpen=="0"){
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(color = colorBack, shape = RoundedCornerShape(size=8.dp))
                .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp)
        ){
            Row(verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = R.mipmap.icon_zq_hos_select_menu), contentDescription = null, modifier = Modifier.size(8.dp, 8.dp))
                Spacer(modifier = Modifier.padding(horizontal = 1.5.dp))
                Text(text = menu.menuName, color = colorText, fontSize = 10.sp)
            }
        }
    }else{
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(color = colorBack, shape = RoundedCornerShape(size=3.dp))
                .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp)
        ){
            Row(verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = R.mipmap.icon_zq_hos_unselect_menu), contentDescription = null, modifier = Modifier.size(8.dp, 8.dp))
                Spacer(modifier = Modifier.padding(horizontal = 1.5.dp))
                Text(text = menu.menuName, color = colorText, fontSize = 10.sp)
            }
        }
    }
}
