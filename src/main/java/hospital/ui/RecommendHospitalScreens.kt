/*
 * Builds the recommended pharmacy list screen: a search field and three filter buttons above a
 * paged list, with a modal bottom sheet holding the filter options. RecommendHospitalScreen owns
 * all search and filter state, while SearchFilterBar and FilterPanel only report user actions back
 * through callbacks. Each filter pick stores the choice and then calls searchPharmacies on
 * RecommondPhaViewModel with the full current set of keyword, deptId string, type, label and area,
 * and the search action does the same. Results arrive through the view model's pagingFlow as
 * LazyPagingItems, which HospitalPagingList renders through SwipeRefreshList as HospitalListItem
 * cards. Tapping a card navigates to the detail route, carrying that pharmacy as URL-encoded JSON.
 */
package hospital.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import android.net.Uri
import com.google.gson.Gson
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//推荐医院首页

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendHospitalScreen(navCtrl: NavController,chooseTabViewModel: RecommondPhaViewModel = viewModel(),hzViewModel: HZActivityViewModel) {
    // Starts hidden, so the filter sheet only appears after a filter button sets bottomSheetType
    // and calls show(); the BackHandler below also reads isVisible from this state.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Scope tied to this composition; the sheet's show and hide are suspend calls, so click
    // handlers launch them here.
    val scope = rememberCoroutineScope()
    // Holds the keyword as typed. Editing it never starts a search by itself; only the keyboard
    // search action or the search icon passes it to searchPharmacies.
    var search_text by rememberSaveable { mutableStateOf("") }      //查询文字
    // Selects which FilterPanel branch the sheet shows: "city", "level" or "label". Any other
    // value leaves the sheet empty. It is set just before the sheet is shown.
    var bottomSheetType by rememberSaveable { mutableStateOf("city") }
    // Each filter keeps a display text for its button and a value sent to the search, and
    // rememberSaveable keeps both across activity recreation. The defaults show the placeholders
    // 区域, 类型 and 筛选 with an empty value, which is the same value a 全部 pick sends, though the text
    // then reads 全部.
    var chooseZuPlaceText by rememberSaveable { mutableStateOf("区域") }
    var chooseAreaValue by rememberSaveable { mutableStateOf("") }
    var chooseStyleText by rememberSaveable { mutableStateOf("类型") }
    var chooseStyleValue by rememberSaveable { mutableStateOf("") }
    var chooseLabelText by rememberSaveable { mutableStateOf("筛选") }
    var chooseLabelValue by rememberSaveable { mutableStateOf("") }

    // Collected on every recomposition from pagingFlow. This same LazyPagingItems object is passed
    // to every searchPharmacies call and to HospitalPagingList.
    val pagingItems = chooseTabViewModel.pagingFlow.collectAsLazyPagingItems()

    // Keyed on Unit, so the block runs once per entry into composition, not on later state
    // changes; onDispose has nothing to release.
    DisposableEffect(Unit) {
        // Read once here to hand to the other view model. Later search calls read
        // hzViewModel.pelbeVikInfo directly rather than this copy.
        val mPelbeVik = hzViewModel.pelbeVikInfo
        //通过viewModel传递过去
        chooseTabViewModel.chosenPelbeVik = mPelbeVik
        // Null when pelbeVikInfo is null, and it is passed to getCityList as is in that case.
        val areaId = mPelbeVik?.areaId
        chooseTabViewModel.launchIO {
            chooseTabViewModel.getCityList(areaId)
        }
        // Runs each time the screen enters composition, with the saved keyword and type, label and
        // area filters (all empty on the first entry), so the list matches the choices shown. The
        // department comes from hzViewModel, so if pelbeVikInfo or its deptId is null, toString()
        // sends the string "null" rather than an empty value.
        chooseTabViewModel.searchPharmacies(search_text, hzViewModel.pelbeVikInfo?.deptId.toString(), chooseStyleValue, chooseLabelValue, chooseAreaValue, pagingItems)
        onDispose { }
    }


    // The main page is the trailing lambda after sheetState. The sheet content is recomposed from
    // the current bottomSheetType whenever that value changes.
    ModalBottomSheetLayout(
        sheetContent = {
            FilterPanel(
                chooseTabViewModel,
                scope,
                sheetState,
                bottomSheetType,
                { name, value ->
                    chooseZuPlaceText = name
                    // The state is written before searchPharmacies reads it, and a snapshot state
                    // write is visible at once within the same lambda, so the call sends the new
                    // area. Picking a city sends its id as the value and its name as the button
                    // text; 全部 sends "" with the text 全部.
                    chooseAreaValue = value
                    chooseTabViewModel.searchPharmacies(search_text, hzViewModel.pelbeVikInfo?.deptId.toString(), chooseStyleValue, chooseLabelValue, chooseAreaValue, pagingItems)
                },
                { name, value ->
                    chooseStyleText = name
                    chooseStyleValue = value
                    // Same order as the area callback. The type value is the option's type code
                    // ("1" to "6"), and "全部" sends "".
                    chooseTabViewModel.searchPharmacies(search_text, hzViewModel.pelbeVikInfo?.deptId.toString(), chooseStyleValue, chooseLabelValue, chooseAreaValue, pagingItems)
                },
                { name, value ->
                    chooseLabelText = name
                    // For labels the value equals the name, so picking 医保药店 sends "医保药店" as the
                    // label filter.
                    chooseLabelValue = value
                    chooseTabViewModel.searchPharmacies(search_text, hzViewModel.pelbeVikInfo?.deptId.toString(), chooseStyleValue, chooseLabelValue, chooseAreaValue, pagingItems)
                },
            )
        },
        sheetState = sheetState
    ) {
        //  主页面的展示

        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
            // 搜索和筛选栏
            SearchFilterBar(
                search_text,
                { text ->
                    //  更新查询内容
                    search_text = text
                }, // 更新查询文字
                { type ->
                    scope.launch {
                        // The type is set before show() so that the sheet recomposes with the
                        // tapped filter's options before it animates in.
                        bottomSheetType = type
                        sheetState.show()
                    }
                }, // Bottom Sheet 显示
                chooseZuPlaceText, chooseStyleText, chooseLabelText,
                {
                    // Runs from the search icon or the keyboard's search action, with the typed
                    // keyword and whichever filters are currently chosen.
                    chooseTabViewModel.searchPharmacies(search_text, hzViewModel.pelbeVikInfo?.deptId.toString(), chooseStyleValue, chooseLabelValue, chooseAreaValue, pagingItems)
                })

            // 列表结果展示
            HospitalPagingList(pagingItems, chooseTabViewModel,navCtrl)
        }
    }

    // 筛选面板打开时先关闭面板，否则返回上一页
    BackHandler {
        // BackHandler is enabled by default, so every back press lands here. An open sheet is
        // hidden first, and back leaves the screen only while the sheet is hidden.
        if (sheetState.isVisible) {
            scope.launch { sheetState.hide() }
        } else {
            navCtrl.popBackStack()
        }
    }
}

// 搜索输入框
@Composable
private fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    // Stateless field: it shows value as given and reports each edit through onValueChange, so
    // typed text only appears if the caller stores it and passes it back.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the text all the width the icons leave, which keeps the icons at
                // the right end.
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                // The clear icon shows only while there is text. It calls onClear, which empties
                // the text without running a search.
                if (value.isNotEmpty()) {
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).clickable { onClear() }
                    )
                }
                // Tapping this icon calls the same onSearch as the keyboard's search action set
                // above.
                Icon(
                    Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).clickable { onSearch() }
                )
            }
        }
    )
}

// 筛选面板的内容，根据 type 不同显示不同的选项列表
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterPanel(
    viewModel: RecommondPhaViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    type: String,
    onCitySelected: (String, String) -> Unit,  // 城市筛选回调
    onTypeSelected: (String, String) -> Unit,  // 类型筛选回调
    onLabelSelected: (String, String) -> Unit  // 标签筛选回调
) {
    // Each branch starts with a 全部 row that reports an empty value, followed by one row per
    // option. Every row runs its callback and then hides the sheet in the same coroutine, so the
    // new choice is stored and searched before the sheet closes.
    when (type) {
        "city" -> {
            Column(modifier = Modifier.defaultMinSize(minHeight = 200.dp)) {
                // collectAsState with no initial value needs keywordState to be a StateFlow. The
                // rows are rebuilt whenever it emits a new list.
                val cityList = viewModel.keywordState.collectAsState()
                Text(
                    "全部",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                onCitySelected("全部", "")
                                sheetState.hide()
                            }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // With a null or empty list only the 全部 row shows, so the area can still be reset.
                if (cityList.value != null) {
                    if (cityList.value!!.size > 0) {
                        cityList.value?.forEach { city ->
                            Text(
                                city.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        scope.launch {
                                            // Sends the city's id as the area value and its name
                                            // as the button text.
                                            onCitySelected(city.name, city.id)
                                            sheetState.hide()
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
        }

        "level" -> {
            // The fixed 400.dp height with vertical scrolling holds the 全部 row and the six type
            // rows, and scrolls if they do not fit.
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 200.dp)
                    .height(400.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Order matters: an entry's position here becomes the type code sent to the
                // search. Inserting or reordering entries changes the code each name sends.
                val selectdatas = arrayOf(
                    "综合性连锁药店",
                    "专业性连锁药店",
                    "连锁药店",
                    "传统药店",
                    "自助式药店",
                    "互联网药店"
                )
                Text(
                    "全部",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                onTypeSelected("全部", "")
                                sheetState.hide()
                            }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                selectdatas.forEachIndexed { index, data ->
                    Text(
                        data,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                scope.launch {
                                    // The type sent is the 1-based position in selectdatas, the
                                    // type code, for example "连锁药店" sends "3".
                                    onTypeSelected(data, (index + 1).toString())
                                    sheetState.hide()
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

        "label" -> {
            // Unlike the type list, this column has no fixed height or scrolling, so its six rows
            // take their natural height.
            Column(modifier = Modifier.defaultMinSize(minHeight = 200.dp)) {
                // These labels are sent by name rather than by position, so their order only
                // affects how they are displayed.
                val selectData = arrayOf("医保药店", "门慢药店", "平价药店", "社区药店", "互联网药店")
                Text(
                    "全部",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            scope.launch {
                                onLabelSelected("全部", "")
                                sheetState.hide()
                            }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                for (data in selectData) {
                    Text(
                        data,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                scope.launch {
                                    onLabelSelected(data, data)
                                    sheetState.hide()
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
}

// 搜索和筛选栏
@Composable
fun SearchFilterBar(
    searchText: String,
    onSearchChange: (String) -> Unit,
    onBottomSheetTypeChange: (String) -> Unit,
    chooseCityText: String,
    chooseLevelText: String,
    chooseLabelText: String,
    searchClick: () -> Unit
) {
    // White surface with 18.dp rounded bottom corners, set against the 0xFFF6F6F6 page background
    // from RecommendHospitalScreen.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(bottomEnd = 18.dp, bottomStart = 18.dp),
        color = Color(0xFFFFFFFF),
        elevation = 1.dp
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            // 搜索栏
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 搜索输入框
                SearchTextField(
                    searchText,
                    { onSearchChange(it) },
                    Modifier.weight(1f),
                    { onSearchChange("") },
                    { searchClick() }
                )
            }
            // A spacer sized only by padding: 6.dp above and below adds a 12.dp gap between the
            // search row and the filter row.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            // 筛选按钮，点击后打开对应类型的筛选面板
            Row(modifier = Modifier.fillMaxWidth()) {
                // Four weight(1f) spacers around the three buttons split the spare width evenly,
                // so the gaps at both ends match the gaps between buttons.
                Spacer(modifier = Modifier.weight(1f))
                // Each button only reports its sheet type through onBottomSheetTypeChange; the
                // parent stores the type and opens the sheet.
                Row(
                    modifier = Modifier.composed { clickable { onBottomSheetTypeChange("city") } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A text of exactly "null" or "NULL" shows as blank. The 25.dp minimum width
                    // keeps the button tappable when the text is empty.
                    val chooseCity = if (chooseCityText == "null" || chooseCityText == "NULL") "" else chooseCityText
                    Text(
                        text = chooseCity,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.composed { clickable { onBottomSheetTypeChange("level") } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same blanking rule as the area button.
                    val chooseLevelItem = if (chooseLevelText == "null" || chooseLevelText == "NULL") "" else chooseLevelText
                    Text(
                        text = chooseLevelItem,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.composed { clickable { onBottomSheetTypeChange("label") } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same blanking rule as the area button.
                    val chooseLabelItem = if (chooseLabelText == "null" || chooseLabelText == "NULL") "" else chooseLabelText
                    Text(
                        text = chooseLabelItem,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        Icons.Filled.ArrowDropDown,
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

// 内容列表，结合加载状态和数据
@Composable
fun HospitalPagingList(
    pagingDataList: LazyPagingItems<PharmacyInfo>,
    hosVM: RecommondPhaViewModel,
    navCtrl: NavController
) {
    // 当前页面的主体内容
    Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
        // SwipeRefreshList receives the paging items, a lambda that adds one empty item, and the
        // row content below.
        SwipeRefreshList(pagingDataList, { item { } }) {
            // Paging itemsIndexed can return null for positions that are not loaded yet.
            // HospitalListItem draws nothing for those positions.
            itemsIndexed(pagingDataList) { index, item ->
                HospitalListItem(index, item, navCtrl)
            }
        }
    }
}


/**
 * Draws one pharmacy as a clickable card with its name and address. A null entry draws nothing, so
 * unloaded positions take no space.
 */
@Composable
internal fun HospitalListItem(
    index: Int,
    hospitalInfo: PharmacyInfo?,
    navController: NavController
) {

    hospitalInfo?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .background(Color.White)
                .composed {
                    // The whole PharmacyInfo is serialized with Gson and passed through
                    // Uri.encode, so characters such as "/" or spaces in its fields cannot split
                    // the route. The route therefore carries the full record rather than just an
                    // id.
                    clickable {
                        //跳转到那个药店的详情信息上面去
                        navController.navigate("zq_recommonde_pharmacy_detail/" + Uri.encode(Gson().toJson(it)))
                    }
                },
            shape = RoundedCornerShape(10.dp),
            elevation = 5.dp
        ) {
            Column(modifier = Modifier.padding(10.dp)) {
                // Long names wrap to at most two lines and end with an ellipsis.
                Text(
                    text = it.name,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 14.sp
                )
                // The address is converted with toString() and trimmed, so an address that is
                // null, empty or whitespace only, for example "  ", shows 暂无地址.
                val address = it.address?.toString()?.trim()
                Text(text = if (address.isNullOrEmpty()) "暂无地址" else address, fontSize = 12.sp)
            }
        }
    }

}
