/*
 * Builds a menu search page. When the page enters composition it loads the menu once with an empty
 * keyword and type. After that, topSearch reloads through HomeViewModel.getSearchMenuData whenever
 * the user submits from the keyboard, taps the blue button, or picks a type in the radio group.
 * The keyword and type are local state in topSearch, and menuData draws whatever
 * viewModel.searchList holds as collapsible groups of child entries. Each group keeps its own
 * expanded flag. Clicking a child entry goes through MenuClickHandler with the NavHostController
 * passed down from MoreSearchView.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.CustomRadioGroup
import com.wy.gxyibaoapplication.compose_ui.widgets.SearchPageMenuView
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Entry composable for the page. The caller must pass hzViewModel, while HomeViewModel defaults to
 * the instance from hiltViewModel(). Both view models are handed down to the search panel, because
 * every reload reads the prefix and area id from hzViewModel.pelbeVikInfo.
 */
@Composable
fun MoreSearchView(
    navCtrl: NavHostController,
    scaffoldState: ScaffoldState,
    viewModel: HomeViewModel = hiltViewModel(),
    hzViewModel: HZActivityViewModel,
) {
    //滚动状态
    val scrollState = rememberScrollState()

    // Runs once when the page enters composition, because the key is Unit. It copies the area info
    // into the home view model and loads the menu with an empty keyword and type. If pelbeVikInfo
    // is null, Kotlin's toString() sends the text "null" as the prefix and area id.
    DisposableEffect(key1 = Unit, effect = {
        viewModel.pelbeVikInfo = hzViewModel.pelbeVikInfo
        //更多查找
        viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),hzViewModel.pelbeVikInfo?.areaId.toString(),"","")
        onDispose {

        }
    })
    // The whole column scrolls as one piece, so the search panel scrolls away with the results
    // instead of staying pinned. menuData uses a plain Column, so all groups are composed at once.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFFF6F6F6))
        .verticalScroll(scrollState)) {
        //上搜索
        topSearch(viewModel = viewModel, hzViewModel = hzViewModel)
        Spacer(Modifier.padding(vertical = 6.dp))
        //下功能
        menuData(viewModel = viewModel,navCtrl = navCtrl)
    }
}

//上搜索
@Composable
fun topSearch(viewModel: HomeViewModel, hzViewModel: HZActivityViewModel) {
    // The keyword survives recomposition through remember, but not rememberSaveable, so it resets
    // when this composable leaves composition.
    var searchText by remember {
        mutableStateOf("")
    }
    // Starts empty, which matches the type sent by the first load, until CustomRadioGroup reports
    // a choice.
    var searchType by remember {
        mutableStateOf("")
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(0.dp, 0.dp),
        elevation = 10.dp
    ) {
        Column {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 18.dp, end = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the field all the width left beside the fixed 44dp button.
                // onDeleteClick only empties the text and does not reload, so the list keeps the
                // last results until the next search.
                customSearchEdit(
                    Modifier.weight(1f),
                    s = searchText,
                    onValueChanged = {
                        searchText = it
                    },
                    searchClick = {
                        viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),hzViewModel.pelbeVikInfo?.areaId.toString(),searchText,searchType)
                    },
                    onDeleteClick = {
                        searchText = ""
                    }
                )
                //搜索框外接按钮
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .background(Color(0xFF2F79F8))
                        .size(44.dp, 25.dp)
                        .clickable {
                            // The button sends the keyword with the selected type, the same as
                            // the keyboard search.
                            viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),hzViewModel.pelbeVikInfo?.areaId.toString(),searchText,searchType)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "搜索",
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically,

                ) {
                Text(
                    text = "服务类型:",
                    color = Color.Black,
                    fontSize = 14.sp,
                )
                //单选框
                CustomRadioGroup {
                    // The type is stored before the call, so this reload and every later one send
                    // the new value. The call also sends the current keyword, even if it was typed
                    // but never submitted.
                    searchType = it
                    viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(),hzViewModel.pelbeVikInfo?.areaId.toString(),searchText,searchType)
                }

            }
        }
    }
}

//下面的功能
@Composable
fun menuData(viewModel: HomeViewModel,navCtrl: NavHostController){
    //监听数据
    val menuDatas by viewModel.searchList.collectAsState(   )
    Column {
        // If searchList holds null, the safe call draws nothing, and an empty list draws nothing
        // as well.
        menuDatas?.forEachIndexed { pindex, parent ->
            val shadow = RoundedCornerShape(0.dp)
            //二级标题菜单
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 11.dp, vertical = 10.dp)
                    .animateContentSize(),
                shape = shadow,
                elevation = 10.dp,
            ){
                // >这个箭头的动画
                val expandState = remember {
                    // Because remember sits inside forEachIndexed without a key, the flag belongs
                    // to the position in the list and not to a particular group. After a new
                    // search, the group at the same index keeps the previous open or closed state.
                    mutableStateOf(false)
                }
                //默认展开第一项
                LaunchedEffect(key1 = Unit, block = {
                    if (pindex == 0) {
                        // LaunchedEffect(Unit) runs only when this slot first enters composition.
                        // If later results reuse an existing first slot, the first group is not
                        // reopened.
                        expandState.value = true
                    }
                })

                Column() {

                    // The click is built inside composed because remember is needed for the
                    // interaction source, and remember is only allowed in a composable context.
                    Row( modifier = Modifier
                        .fillMaxWidth()
                        .composed {
                            //无水波纹点击
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() }
                            ) {
                                // Toggling the flag both shows or hides the children below and
                                // retargets the arrow animation.
                                expandState.value = !expandState.value
                            }
                        }
                        , verticalAlignment = Alignment.CenterVertically){
                        // Open gives 0f and closed gives 180f. For example, a tap on an open group
                        // animates the rotation from 0 to 180 degrees.
                        val arrowDegrees by animateFloatAsState(targetValue = if (expandState.value) 0f else 180f)
                        // This is the same material Text as the import. weight(1f) pushes the
                        // arrow image to the end of the row.
                        androidx.compose.material.Text(
                            text = ConvertUtils.zqSubCityName(parent.menuName).toString(),
                            modifier = Modifier.weight(1f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // ContentScale.Crop fills the 17dp square, and the rotation is applied at
                        // draw time, so layout does not change while the arrow turns.
                        Image(painter = painterResource(id = R.mipmap.hz_main_search_uparrow)
                            , contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size(17.dp, 17.dp)
                                .graphicsLayer(rotationZ = arrowDegrees))
                    }

                    //标题下面的区域
                    if (expandState.value) {
                        // When children is null, an expanded group shows only its header. Each
                        // child is preceded by a 10dp gap, and its MenuBean is rebuilt on every
                        // recomposition.
                        parent.children?.forEach { menu ->
                            Spacer(Modifier.padding(vertical = 10.dp))
                            // describe and path go through toString(), so a null value becomes the
                            // text "null"; the path opens as the zone's H5 page. The icon URL is plain concatenation: searchIconUrl
                            // "img/" with icon "a.png" gives "img/a.png".
                            SearchPageMenuView(
                                menu = MenuBean(
                                    ConvertUtils.zqSubCityName(menu.menuName).toString(),
                                    description = menu.describe.toString(),
                                    webUrl = menu.path.toString(),
                                    webIcon = viewModel.searchIconUrl+menu.icon
                                ),
                                //点击事件
                                clicked = MenuClickHandler(navCtrl)
                            )
                        }
                    }

                }

            }
            // Added after every group, including the last one.
            Spacer(Modifier.padding(vertical = 6.dp))
        }

    }
}

/**
 * A Material TextField variant of the search box. onAny makes every IME action run searchClick,
 * not only Search. The colors come from outlinedTextFieldColors, with both border colors set to
 * white.
 */
@Composable
fun searchEdit(modifier: Modifier = Modifier, inputText: String, onValueChanged: (String) -> Unit,onDeleteClick:()->Unit,searchClick:()->Unit) {
    TextField(
        value = inputText,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        textStyle = TextStyle(color = Color.Black, fontSize = 14.sp),
        placeholder = {
            Text(text = "请输入关键字搜索", fontSize = 14.sp)
        },
        leadingIcon = {
            Icon(Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            if (inputText.isNotEmpty()) {
                // Only shown while the text is not empty, so there is nothing to clear otherwise.
                Icon(Icons.Default.Clear, contentDescription = null, modifier = Modifier.clickable {
                    onDeleteClick()
                },tint = Color.Black)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = {
            searchClick()
        }),
        singleLine = true,
        shape = RoundedCornerShape(30.dp),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Color(0xFFF7F7F7),
            cursorColor = Color.Black,
            focusedBorderColor = Color.White,
            unfocusedBorderColor = Color.White,
            placeholderColor = Color(0xFF999999)
        )

    )

}

/**
 * State is hoisted: s comes from the caller, and onValueChanged must write back to that state or
 * typed characters never appear. The decorationBox draws the border, the hint and the clear icon
 * around the editable text.
 */
@Composable
private fun customSearchEdit(
    modifier: Modifier,
    s: String,
    onValueChanged: (String) -> Unit,
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    // ImeAction.Search only chooses the keyboard's action key. The onAny handler below then runs
    // searchClick for whatever action the keyboard sends.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)

    BasicTextField(
        value = s,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onAny = {
            searchClick()
        }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .height(35.dp)
                    .padding(start = 0.dp)
                    .border(1.dp, Color(0xFFDBDBDB), shape = RoundedCornerShape(17.dp))
            ) {
                // weight(1f) leaves fixed room for the clear icon. The 18dp start padding keeps
                // text clear of the border's 17dp rounded corner.
                Box(
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint is shown only for an exactly empty string and disappears as soon as
                    // one character is typed.
                    if (s == "") {
                        Text(
                            text = "请输入关键字搜索",
                            color = Color(0xFF999999),
                            fontSize = 14.sp

                        )
                    }
                    // Called after the hint so the Box stacks the editable text on top of it.
                    // Compose requires innerTextField to be called exactly once.
                    innerTextField()
                }
                Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                    // Unlike searchEdit, the clear icon is always shown. Tapping it on an empty
                    // field just sets the text to empty again.
                    Icon(
                        Icons.Default.Clear, contentDescription = null, modifier = Modifier.clickable {
                            onDeleteClick()
                        },tint = Color.Black
                    )
                    Spacer(Modifier.padding(horizontal = 2.dp))
                }
                // Adds a trailing gap so the icon sits inside the rounded border and not against
                // it.
                Spacer(Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}
