package hospital.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import bean.Area
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.launchTask
import widget.SwipeRefreshList

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendHospitalScreen(
    navCtrl: NavController,
    model: RecommondHosViewModel = viewModel(
        LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    ),
    hzViewModel: HZActivityViewModel
) {
    // show() and hide() are suspend calls, so every use goes through scope.launch.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // 获取协程作用域
    val scope = rememberCoroutineScope()
    // 创建状态变量并使用rememberSaveable保存状态
    val searchText = rememberSaveable { mutableStateOf("") }
    // Only "city" or "level"; FilterSheetContent draws nothing for any other value.
    val cityBottomSheetType = rememberSaveable { mutableStateOf("city") }
    val chooseCityLabel = rememberSaveable { mutableStateOf("选择区域") }
    // The "全部" choice writes an empty id here, and the label becomes "全部".
    val chooseAreaId = rememberSaveable { mutableStateOf("") }
    val chooseLevelText = rememberSaveable { mutableStateOf("全部类型") }
    val chooseLevelId = rememberSaveable { mutableStateOf("") }
    // Collected once and shared by the sheet callbacks, the search bar and the list, so refresh()
    // from any of them reloads the list on screen.
    val pagingDataList = model.pagingFlow.collectAsLazyPagingItems()
    // Keyed on Unit, so this body runs once each time the screen enters composition, not on
    // recomposition. chosenPelbeVik is set on the model before the area load is launched; a null
    // choosePelbeVik passes a null areaId to getAreaList.
    DisposableEffect(Unit) {
        val choosePelbeVik: ChoosePelbeVik? = hzViewModel.choosePelbeVik
        model.chosenPelbeVik = choosePelbeVik
        val areaId: String? = choosePelbeVik?.areaId
        model.launchTask {
            model.getAreaList(areaId)
        }
        model.launchTask {
            model.getHosLevelList()
        }
        // Nothing to release here; the effect is used only for its one-time body.
        onDispose { }
    }
    // 使用ModalBottomSheetLayout包装主要内容部分
    ModalBottomSheetLayout(
        sheetContent = {
            FilterSheetContent(
                model = model,
                scope = scope,
                bottomSheetState = bottomSheetState,
                bottomSheetType = cityBottomSheetType.value,
                onCityClick = { name, id ->
                    chooseCityLabel.value = name
                    chooseAreaId.value = id
                    model.setSearchParams(searchText.value, chooseAreaId.value, chooseLevelId.value)
                    pagingDataList.refresh()
                },
                onLevelClick = { name, id ->
                    chooseLevelText.value = name
                    chooseLevelId.value = id
                    model.setSearchParams(searchText.value, chooseAreaId.value, chooseLevelId.value)
                    pagingDataList.refresh()
                })
        },
        sheetState = bottomSheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F6F6))
        ) {
            // 搜索与筛选栏
            FilterBar(
                searchText = searchText.value,
                onSearchChange = {
                    searchText.value = it
                },
                onBottomSheetTypeChange = {
                    cityBottomSheetType.value = it
                    scope.launch {
                        // The sheet type is assigned before show() is launched, so the sheet opens
                        // on the matching list.
                        bottomSheetState.show()
                    }
                },
                chooseCityText = chooseCityLabel.value,
                chooseLevelText = chooseLevelText.value,
                searchClick = {
                    model.setSearchParams(searchText.value, chooseAreaId.value, chooseLevelId.value)
                    pagingDataList.refresh()
                })

            // 医院列表
            HospitalList(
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
            scope.launch {
                bottomSheetState.hide()
            }
        } else {
            navCtrl.popBackStack()
        }
    }
}

// 搜索栏组件
@Composable
fun SearchBar(
    searchText: String,
    onSearchChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // 搜索输入框
    BasicTextField(
        value = searchText,
        onValueChange = { onSearchChange(it) },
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
                    IconButton(onClick = onClearClick) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
                // 搜索按钮
                IconButton(onClick = onSearchClick) {
                    Icon(Icons.Default.Search, contentDescription = null)
                }
            }
        }
    )
}

// 医院项组件
@Composable
fun AreaItem(index: Int, hospital: HospitalInfo?, navCtrl: NavController) {

    // Paging hands null for items not yet loaded; those positions render nothing.
    hospital?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .background(Color.White)
                .composed {
                    // Built inside composed so the remembered interaction source belongs to each
                    // card's own composition; indication = null removes the press ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // 点击事件处理：导航到医院详情页
                        navCtrl.navigate("hospital/details/${hospital.id}")
                    }
                },
            shape = RoundedCornerShape(10.dp),
            elevation = 5.dp
        ) {
            Text(text = hospital.toString())
        }
    }
}

// 底部抽屉内容组件
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterSheetContent(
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
        Column(modifier = Modifier.heightIn(max = 200.dp)) {
            val areas = model.areaState.collectAsState()
            // 添加"全部"选项
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // hide() is launched, not awaited, so onCityClick runs at once and the
                        // filter change and refresh start while the sheet is still closing.
                        scope.launch {
                            bottomSheetState.hide()
                        }
                        onCityClick("全部", "")
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // 显示区域列表
            if (areas.value != null && areas.value!!.size > 0) {
                areas.value?.forEach { area: Area ->
                    Text(
                        text = area.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                scope.launch {
                                    bottomSheetState.hide()
                                }
                                onCityClick(area.name, area.id)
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
                .heightIn(max = 200.dp)
                .width(400.dp)
                .verticalScroll(rememberScrollState())
        ) {
            val levels = model.levelState.collectAsState()
            // 添加"全部"选项
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        scope.launch {
                            bottomSheetState.hide()
                        }
                        onLevelClick("全部", "")
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // 显示医院等级列表
            levels.value?.forEach { level: HosType ->
                Text(
                    text = level.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                bottomSheetState.hide()
                            }
                            onLevelClick(level.name, level.id)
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
fun FilterBar(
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
                SearchBar(
                    searchText = searchText,
                    onSearchChange = { onSearchChange(it) },
                    modifier = Modifier.weight(1f),
                    onClearClick = { onSearchChange("") },
                    onSearchClick = { searchClick() })
            }
            // Vertical padding of 6dp on an empty Spacer gives a 12dp gap.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Three equal weight(1f) spacers split the free width evenly around the two filter
                // buttons.
                Spacer(modifier = Modifier.weight(1f))
                // 城市筛选按钮
                Row(
                    modifier = Modifier.composed {
                        // indication = null, so tapping the filter label shows no ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onBottomSheetTypeChange("city")
                        }
                    },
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
                    modifier = Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onBottomSheetTypeChange("level")
                        }
                    },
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
fun HospitalList(
    pagingDataList: LazyPagingItems<HospitalInfo>,
    hosVM: RecommondHosViewModel,
    navCtrl: NavController
) {


    // 使用Column作为容器
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        SwipeRefreshList(
            pagingDataList,
            {
                // Header slot passed to SwipeRefreshList is left empty.
                item { }
            }
        ) {
            // index is passed through to AreaItem together with the possibly null item.
            itemsIndexed(pagingDataList) { index, hospital ->
                AreaItem(index, hospital, navCtrl)
            }
        }
    }
}
