package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import android.Manifest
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
import com.wy.gxyibaoapplication.compose_ui.widgets.HospitalFunMenuButton
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 推荐医院 - 更多 (zq_recommonde_hospital_more): search the zone's designated hospitals by name,
 * district (选择区域) and type (全部类型), as a paged list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoreHospitalSearch(
    navCtrl: NavHostController,
    hosVM: RecommondHosViewModel = hiltViewModel(),
    hzViewModel: HZActivityViewModel
) {
    // show() and hide() are suspend calls, so every use goes through scope.launch.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // 获取协程作用域
    val scope = rememberCoroutineScope()
    // 创建状态变量并使用rememberSaveable保存状态
    val searchText = rememberSaveable(init = SearchTextState)
    // Only "city" or "level"; the sheet draws nothing for any other value.
    val bottomSheetType = rememberSaveable(init = BottomSheetTypeState)
    val chooseCityDescrip = rememberSaveable(init = ChooseCityDescripState)
    // The reset choice writes an empty value here, and the label goes back to its placeholder.
    val chooseCityType = rememberSaveable(init = ChooseCityTypeState)
    val chooseLevelDescrip = rememberSaveable(init = ChooseLevelDescripState)
    val chooseLevelType = rememberSaveable(init = ChooseLevelTypeState)
    // Collected once and shared by the sheet callbacks, the search bar and the list, so refresh()
    // from any of them reloads the list on screen.
    val collectAsLazyPagingDataList = hosVM.pagingFlow.collectAsLazyPagingItems()
    // Keyed on Unit, so this body runs once each time the screen enters composition, not on
    // recomposition. The zone is set on the model before the first page loads.
    DisposableEffect(Unit) {
        hosVM.chosenPelbeVik = hzViewModel.pelbeVikInfo
        hosVM.getCityList(hzViewModel.pelbeVikInfo?.name)
        hosVM.getRecommendHospitalType()
        // Nothing to release here; the effect is used only for its one-time body.
        MoreRecommondHosDisposable()
    }
    // 使用ModalBottomSheetLayout包装主要内容部分
    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheetView(
                hosVM = hosVM,
                scope = scope,
                bottomSheetState = bottomSheetState,
                bottomSheetType = bottomSheetType.value,
                onCityTextChange = CityPickHandler(
                    hosVM, collectAsLazyPagingDataList, chooseCityDescrip, chooseCityType,
                    searchText, chooseLevelType
                ),
                onLevelTextChange = LevelPickHandler(
                    hosVM, collectAsLazyPagingDataList, chooseLevelDescrip, chooseLevelType,
                    searchText, chooseCityType
                )
            )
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
                onSearchChange = SearchTextChangeHandler(hosVM, searchText),
                onBottomSheetTypeChange = BottomSheetTypeHandler(scope, bottomSheetType, bottomSheetState),
                chooseCityText = chooseCityDescrip.value,
                chooseLevelText = chooseLevelDescrip.value,
                searchClick = RefreshHosAction(
                    hosVM, collectAsLazyPagingDataList, searchText, chooseCityType, chooseLevelType
                )
            )

            // 医院列表
            hospitalListView(
                collectAsLazyPagingDataList = collectAsLazyPagingDataList,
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
    onDeleteClick: () -> Unit,
    searchClick: () -> Unit
) {
    // 搜索输入框
    BasicTextField(
        value = searchText,
        onValueChange = SearchChangeHandler(onSearchChange),
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { searchClick() }),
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
                    IconButton(onClick = DeleteClickAction(onDeleteClick)) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
                // 搜索按钮
                IconButton(onClick = SearchClickAction(searchClick)) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }
        }
    )
}

// 底部抽屉内容组件
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun bottomSheetView(
    hosVM: RecommondHosViewModel,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetType: String,
    onCityTextChange: (String, String) -> Unit,
    onLevelTextChange: (String, String) -> Unit
) {

    // 根据当前选择的筛选条件类型，显示不同的内容
    if (bottomSheetType == "city") {
        // 区域选择内容
        Column(
            modifier = Modifier
                .heightIn(min = 200.dp, max = 400.dp)
                .verticalScroll(rememberScrollState())
        ) {
            val countyList = hosVM.areaState.collectAsState()
            // 添加"全部"选项
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        scope.launch { showBottomSheetCityReset(onCityTextChange, bottomSheetState) }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // 显示区县列表
            countyList.value.forEach { countiesBean ->
                Text(
                    text = countiesBean.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                showBottomSheetCountySelect(onCityTextChange, countiesBean, bottomSheetState)
                            }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    } else if (bottomSheetType == "level") {
        // 医院类型选择内容
        Column(
            modifier = Modifier
                .heightIn(min = 200.dp, max = 400.dp)
                .verticalScroll(rememberScrollState())
        ) {
            val levels = hosVM.hosTypeState.collectAsState()
            // 添加"全部"选项
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        scope.launch { showBottomSheetLevelReset(onLevelTextChange, bottomSheetState) }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // 显示医院类型列表
            levels.value.forEach { type ->
                Text(
                    text = type.dictLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch { showBottomSheetLevelSelect(onLevelTextChange, type, bottomSheetState) }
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
                    onDeleteClick = ClearSearchAction(onSearchChange),
                    searchClick = searchClick
                )
            }
            // Vertical padding of 6dp on an empty Spacer gives a 12dp gap.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Three equal weight(1f) spacers split the free width evenly around the two filter
                // buttons.
                Spacer(modifier = Modifier.weight(1f))
                // 区域筛选按钮
                Row(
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
                // 医院类型筛选按钮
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

// 医院列表组件
@Composable
fun hospitalListView(
    collectAsLazyPagingDataList: LazyPagingItems<RecommendHospitalBean>,
    navCtrl: NavHostController
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        SwipeRefreshList(collectAsLazyPagingDataList, HospitalListHeaderBuilder) {
            // Items not yet loaded are null; those positions render nothing.
            items(collectAsLazyPagingDataList.itemCount) { index ->
                collectAsLazyPagingDataList[index]?.let { bean ->
                    HospitalItemContent(navCtrl)(this, index, bean)
                }
            }
            item(content = ComposableSingletonsMoreHospitalSearchKt.lambda_1)
        }
    }
}

// 医院项组件
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun recommondHosItem(index: Int, hosBean: RecommendHospitalBean, navCtrl: NavHostController) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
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
                // The same loading icon serves as placeholder, error and fallback, so a failed
                // load looks the same as one still in progress.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(hosBean.downloadBaseUrl + hosBean.icon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(R.mipmap.icon_menu_loading),
                    error = painterResource(R.mipmap.icon_menu_loading),
                    fallback = painterResource(R.mipmap.icon_menu_loading),
                    contentScale = ContentScale.Crop
                )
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
            Spacer(modifier = Modifier.padding(horizontal = 7.5.dp))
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
                // The service buttons row and its spacing appear only when menuList is non-null.
                hosBean.menuList?.let { menus ->
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    FlowRow(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                        mainAxisSpacing = 5.dp,
                        crossAxisSpacing = 10.dp
                    ) {
                        HospitalMenuButtons(menus)()
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                val permissionsState = rememberMultiplePermissionsState(
                    converPermissons2List(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                // The address opens the map once the permissions are granted.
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
