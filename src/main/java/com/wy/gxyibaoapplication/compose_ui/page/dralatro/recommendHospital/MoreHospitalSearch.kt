package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean.RecommondCountiesBean
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoreHospitalSearch(
    navCtrl: NavHostController,
    model: RecommondHosViewModel = hiltViewModel(),
    hzViewModel: HZActivityViewModel
) {
    // show() and hide() are suspend calls, so every use goes through scope.launch.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // 获取协程作用域
    val scope = rememberCoroutineScope()
    // 创建状态变量并使用rememberSaveable保存状态
    val searchText = rememberSaveable(init = SearchTextState)
    // Only "city" or "level"; bottomSheetView draws nothing for any other value.
    val cityBottomSheetType = rememberSaveable(init = BottomSheetTypeState)
    val chooseCityLabel = rememberSaveable(init = ChooseCityDescripState)
    // The reset choice writes an empty value here, and the label goes back to 选择区域.
    val chooseAreaId = rememberSaveable(init = ChooseCityTypeState)
    val chooseLevelText = rememberSaveable(init = ChooseLevelDescripState)
    val chooseLevelId = rememberSaveable(init = ChooseLevelTypeState)
    // Collected once and shared by the sheet callbacks, the search bar and the list, so refresh()
    // from any of them reloads the list on screen.
    val pagingDataList = model.pagingFlow.collectAsLazyPagingItems()
    // Keyed on Unit, so this body runs once each time the screen enters composition, not on
    // recomposition. chosenPelbeVik is set on the model before the area and type loads.
    DisposableEffect(Unit) {
        model.chosenPelbeVik = hzViewModel.pelbeVikInfo
        model.getCityList(hzViewModel.pelbeVikInfo?.name)
        model.getRecommendHospitalType()
        // Nothing to release here; the effect is used only for its one-time body.
        MoreRecommondHosDisposable()
    }
    // 使用ModalBottomSheetLayout包装主要内容部分
    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheetView(
                model = model,
                scope = scope,
                bottomSheetState = bottomSheetState,
                bottomSheetType = cityBottomSheetType.value,
                onCityClick = CityPickHandler(
                    model, pagingDataList, chooseCityLabel, chooseAreaId, searchText, chooseLevelId
                ),
                onLevelClick = LevelPickHandler(
                    model, pagingDataList, chooseLevelText, chooseLevelId, searchText, chooseAreaId
                ))
        },
        sheetState = bottomSheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F6F6))
        ) {
            // 搜索与筛选栏
            searchView(
                searchText = searchText.value,
                onSearchChange = SearchTextChangeHandler(model, searchText),
                // The sheet type is assigned before show() is launched, so the sheet opens on the
                // matching list.
                onBottomSheetTypeChange = BottomSheetTypeHandler(scope, cityBottomSheetType, bottomSheetState),
                chooseCityText = chooseCityLabel.value,
                chooseLevelText = chooseLevelText.value,
                searchClick = RefreshHosAction(model, pagingDataList, searchText, chooseAreaId, chooseLevelId))

            // 医院列表
            hospitalListView(
                pagingDataList = pagingDataList,
                hosVM = model,
                navCtrl = navCtrl
            )
        }
    }
    // 返回键：底部弹出层可见时先关闭，否则返回上一页
    BackHandler {
        // Back closes a visible sheet first; only a hidden sheet lets back leave the screen.
        if (bottomSheetState.isVisible) {
            scope.launch(block = HideBottomSheetAction(bottomSheetState))
        } else {
            navCtrl.popBackStack()
        }
    }
}

// 搜索栏组件
@Composable
fun searchEditView(
    searchText: String,
    onSearchChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // 搜索输入框
    BasicTextField(
        value = searchText,
        onValueChange = SearchChangeHandler(onSearchChange),
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchClick() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the text take the remaining width and keeps the icons at the
                // end.
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                // 清除按钮
                if (searchText.isNotEmpty()) {
                    // Shown only while there is text. Clearing only empties the text; the list
                    // keeps its last results until search is run again.
                    IconButton(onClick = DeleteClickAction(onClearClick)) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
                // 搜索按钮
                IconButton(onClick = SearchClickAction(onSearchClick)) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }
        }
    )
}

// 医院项组件
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun recommondHosItem(index: Int, hosBean: RecommendHospitalBean, navCtrl: NavHostController) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(Color.White)
            .composed {
                // Built inside composed so the remembered interaction source belongs to each
                // card's own composition; indication = null removes the press ripple.
                // 点击事件处理：导航到医院详情页
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = NavToDetailAction(navCtrl, hosBean)
                )
            },
        shape = RoundedCornerShape(10.dp),
        elevation = 5.dp
    ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box {
                    // The URL is plain concatenation of downloadBaseUrl and icon, with no
                    // separator added between them.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(hosBean.downloadBaseUrl + hosBean.icon)
                        .crossfade(true)
                        .build()
                    // The same loading icon serves as placeholder, error and fallback, so a failed
                    // load looks the same as one still in progress.
                    val painter = rememberAsyncImagePainter(
                        model = request,
                        placeholder = painterResource(R.mipmap.icon_menu_loading),
                        error = painterResource(R.mipmap.icon_menu_loading),
                        fallback = painterResource(R.mipmap.icon_menu_loading),
                        contentScale = ContentScale.Crop
                    )
                    // Border and clip share CircleShape, so the 0.8 dp ring follows the circular
                    // crop of the 60 dp image.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .border(BorderStroke(0.8.dp, Color(0xFF326EE7)), CircleShape)
                            .clip(CircleShape)
                            .padding(0.dp)
                            .size(60.dp, 60.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // Padding counts on both sides, so horizontal = 7.5.dp gives a 15 dp gap.
                Spacer(modifier = Modifier.padding(horizontal = 7.5.dp))
                // weight(1f) gives the text column all remaining width, which keeps the arrow at
                // the right edge.
                Column(
                    modifier = Modifier
                        .padding(top = 18.dp, bottom = 18.dp)
                        .weight(1f)
                ) {
                    Row {
                        Box(
                            modifier = Modifier.background(Color(0xFF326EE7), RoundedCornerShape(3.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = ConvertUtils.convertHosLevel2Str(hosBean.level),
                                modifier = Modifier.padding(start = 4.dp, top = 3.dp, end = 4.dp, bottom = 3.dp),
                                color = Color.White,
                                fontSize = 9.sp
                            )
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Text(
                            text = hosBean.hosName,
                            color = Color(0xFF333333),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Copying menuList into a local val lets the null check smart-cast it. When
                    // menuList is null, both the menu row and its spacer are skipped.
                    val menus = hosBean.menuList
                    if (menus != null) {
                        // vertical = 5.dp gives a 10 dp gap between the name row and the menus.
                        Spacer(modifier = Modifier.padding(vertical = 5.dp))
                        FlowRow(
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            mainAxisSpacing = 5.dp,
                            crossAxisSpacing = 10.dp,
                            content = { HospitalMenuButtons(menus)() }
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    // The permission state is remembered per card and handed to the address row's
                    // click modifier.
                    val permissionsState = rememberMultiplePermissionsState(
                        converPermissons2List(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.READ_EXTERNAL_STORAGE"
                        )
                    )
                    // The click modifier is built from the remembered permission state and this
                    // hospital.
                    Row(modifier = Modifier.permissionClickable(permissionsState, hosBean)) {
                        Image(
                            painter = painterResource(R.mipmap.icon_zq_hos_address),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp, 15.dp),
                            contentScale = ContentScale.FillWidth
                        )
                        Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                        Text(
                            text = hosBean.address,
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    }
                }
                // A 10 dp gap before the arrow, from 5 dp on each side.
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp, 10.dp)
                )
            }
    }
}

// 底部抽屉内容组件
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun bottomSheetView(
    model: RecommondHosViewModel,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetType: String,
    onCityClick: (String, String) -> Unit,
    onLevelClick: (String, String) -> Unit
) {

    // 根据当前选择的筛选条件类型，显示不同的内容
    if (bottomSheetType == "city") {
        // 城市选择内容
        Column(
            modifier = Modifier
                .heightIn(min = 200.dp, max = 400.dp)
                .verticalScroll(rememberScrollState())
        ) {
            val areas = model.areaState.collectAsState()
            // 添加"全部"选项
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The callback runs with the 选择区域 label and an empty value, then the
                        // sheet hides.
                        scope.launch {
                            showBottomSheetCityReset(onCityClick, bottomSheetState)
                        }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // 显示区域列表
            if (areas.value.size > 0) {
                areas.value.forEach { area: RecommondCountiesBean ->
                    Text(
                        text = area.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                scope.launch {
                                    showBottomSheetCountySelect(onCityClick, area, bottomSheetState)
                                }
                            }
                            .padding(vertical = 8.dp),
                        color = Color.Black,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    } else if (bottomSheetType == "level") {
        // 医院等级选择内容
        Column(
            modifier = Modifier
                .heightIn(min = 200.dp, max = 400.dp)
                .verticalScroll(rememberScrollState())
        ) {
            val levels = model.hosTypeState.collectAsState()
            // 添加"全部"选项
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        scope.launch {
                            showBottomSheetLevelReset(onLevelClick, bottomSheetState)
                        }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // 显示医院等级列表
            levels.value.forEach { level: RecommendHosType ->
                Text(
                    text = level.dictLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                showBottomSheetLevelSelect(onLevelClick, level, bottomSheetState)
                            }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// 筛选栏组件
@Composable
fun searchView(
    searchText: String,
    onSearchChange: (String) -> Unit,
    onBottomSheetTypeChange: (String) -> Unit,
    chooseCityText: String,
    chooseLevelText: String,
    searchClick: () -> Unit
) {
    // 处理可能的空值情况
    val safeCityText = if (chooseCityText == "null" || chooseCityText == "NULL") "" else chooseCityText
    val safeLevelText = if (chooseLevelText == "null" || chooseLevelText == "NULL") "" else chooseLevelText
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(bottomEnd = 18.dp, bottomStart = 18.dp),
        color = Color(0xFFFFFFFF),
        elevation = 1.dp
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                searchEditView(
                    searchText = searchText,
                    onSearchChange = onSearchChange,
                    modifier = Modifier.weight(1f),
                    onClearClick = ClearSearchAction(onSearchChange),
                    onSearchClick = searchClick)
            }
            // Vertical padding of 6dp on an empty Spacer gives a 12dp gap.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Three equal weight(1f) spacers split the free width evenly around the two filter
                // buttons.
                Spacer(modifier = Modifier.weight(1f))
                // 城市筛选按钮
                Row(
                    // indication = null, so tapping the filter label shows no ripple.
                    modifier = Modifier.cityClickable(onBottomSheetTypeChange),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = safeCityText,
                        modifier = Modifier.heightIn(min = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // 医院级别筛选按钮
                Row(
                    modifier = Modifier.levelClickable(onBottomSheetTypeChange),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = safeLevelText,
                        modifier = Modifier.heightIn(min = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        Icons.Default.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

// HospitalList组件
@Composable
fun hospitalListView(
    pagingDataList: LazyPagingItems<RecommendHospitalBean>,
    hosVM: RecommondHosViewModel,
    navCtrl: NavHostController
) {


    // 使用Column作为容器
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        SwipeRefreshList(
            pagingDataList,
            HospitalListHeaderBuilder
        ) {
            // index is passed through to recommondHosItem; items not yet loaded are null and
            // render nothing.
            items(pagingDataList.itemCount) { index ->
                pagingDataList[index]?.let { hospital ->
                    HospitalItemContent(navCtrl)(this, index, hospital)
                }
            }
            item(content = ComposableSingletonsMoreHospitalSearchKt.moreHospitalsComingRow)
        }
    }
}
