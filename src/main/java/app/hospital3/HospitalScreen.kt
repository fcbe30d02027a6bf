/*
 * Shows a hospital search screen: a search field and two filter selectors (area and level) sit
 * above a paged hospital list that the view model supplies. HospitalScreen holds the query and
 * both filters in saveable state, and the stateless SearchBar and FilterOptionsPanel report
 * changes back through callbacks. Each filter pick or search action calls model.search with the
 * query, area id and level id, then refreshes the LazyPagingItems. The filter lists open in one
 * modal bottom sheet, whose content depends on which selector was tapped last. Tapping a hospital
 * stores it in the current back stack entry under "hospital" and navigates to "hospital_detail".
 */
package app.hospital3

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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import app.widget.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. model defaults to the view model scoped to the nearest
 * ViewModelStoreOwner, while hzViewModel must be passed in and supplies chosenPelbeVik for the
 * starting area filter.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HospitalScreen(
    navCtrl: NavController,
    model: RecommondHosViewModel = viewModel(),
    hzViewModel: HZActivityViewModel,
) {
    // Starts hidden. The selectors in SearchBar open it, and a picked row or the back handler
    // closes it.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show() and hide() are suspend functions, so they run in this scope, which is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the query and both filters across rotation and process recreation.
    // Each label is paired with an id. An empty id means no filter, as set by the "全部" rows and
    // the level placeholder. The area id starts as the chosen zone's areaId, if any.
    val searchText = rememberSaveable { mutableStateOf("") }
    // Holds "city" or "level" and decides which list FilterOptionsPanel draws. It is set before
    // show() is launched, so the sheet opens with the matching list.
    val bottomSheetType = rememberSaveable { mutableStateOf("city") }
    // Label shown in the area selector until a row is picked. It stays "选择区域" even when
    // chooseCityId starts from the chosen zone.
    val chooseCityText = rememberSaveable { mutableStateOf("选择区域") }
    val chooseCityId = rememberSaveable {
        mutableStateOf(hzViewModel.chosenPelbeVik?.areaId?.toString() ?: "")
    }
    // Saved flag that tells the first entry apart from later ones, so the search by zone only runs
    // once and later entries replay the saved filters instead.
    val initialSearchDone = rememberSaveable { mutableStateOf(false) }
    // Label shown in the level selector, paired with chooseLevelId below, which starts empty and
    // so applies no level filter.
    val chooseLevelText = rememberSaveable { mutableStateOf("全部类型") }
    val chooseLevelId = rememberSaveable { mutableStateOf("") }
    // Collects the model's paging flow. refresh() is called after every model.search so the list
    // loads again from the start.
    val pagingDataList = model.pagingFlow.collectAsLazyPagingItems()

    // Runs each time this screen enters composition, not on recomposition. It copies the chosen
    // zone into the model. On first entry it searches by its areaId, which is null when no zone is
    // chosen; on later entries it repeats the saved query and filters. Then it loads the level
    // list. There is nothing to undo, so onDispose is empty.
    DisposableEffect(Unit) {
        model.pelbeVik = hzViewModel.chosenPelbeVik
        if (!initialSearchDone.value) {
            // On first entry this passes only the zone's areaId. No query or level is sent, and a
            // null areaId is passed as is.
            model.searchHospitals(hzViewModel.chosenPelbeVik?.areaId)
            initialSearchDone.value = true
        } else {
            model.search(searchText.value, chooseCityId.value, chooseLevelId.value)
            // Without this refresh the list could keep pages loaded before the filters were
            // replayed.
            pagingDataList.refresh()
        }
        model.loadRecommendHospitalType()
        onDispose { }
    }
    // Both callbacks store the new label and id first, then search with all three current values,
    // so the search already uses the new id. The other filter and the typed query are kept.
    ModalBottomSheetLayout(
        sheetContent = {
            FilterOptionsPanel(model = model,
                coroutineScope = coroutineScope,
                sheetState = modalBottomSheetState,
                bottomSheetType = bottomSheetType.value,
                onCityChoose = { name, id ->
                    chooseCityText.value = name
                    chooseCityId.value = id
                    model.search(searchText.value, chooseCityId.value, chooseLevelId.value)
                    pagingDataList.refresh()
                },
                onLevelChoose = { name, id ->
                    chooseLevelText.value = name
                    chooseLevelId.value = id
                    model.search(searchText.value, chooseCityId.value, chooseLevelId.value)
                    pagingDataList.refresh()
                })
        },
        sheetState = modalBottomSheetState
    ) {
        // Search bar on top, list below, on a light grey background.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))) {
            // Typing only updates searchText. A search runs only when searchClick fires from the
            // keyboard's search action or the search icon.
            SearchBar(
                searchText = searchText.value,
                chooseCityText = chooseCityText.value,
                chooseLevelText = chooseLevelText.value,
                onSearchChange = { searchText.value = it },
                searchClick = {
                    model.search(searchText.value, chooseCityId.value, chooseLevelId.value)
                    pagingDataList.refresh()
                },
                onBottomSheetTypeChange = {
                    bottomSheetType.value = it; coroutineScope.launch {
                    // Opens the sheet after bottomSheetType has been set, so the right list is
                    // drawn.
                    modalBottomSheetState.show()
                }
                })
            // Passes the same LazyPagingItems that the search callbacks refresh, so refreshing
            // them updates this list.
            HospitalPagingList(
                pagingDataList = pagingDataList, hosVM = model, navCtrl = navCtrl
            )
        }
    }
    // 底部弹窗展开时先收起，否则返回上一页
    BackHandler {
        // isVisible is true whenever the sheet is not fully hidden, including half expanded.
        if (modalBottomSheetState.isVisible) {
            coroutineScope.launch { modalBottomSheetState.hide() }
        } else {
            // Leaves the screen, because no sheet is open to close.
            navCtrl.popBackStack()
        }
    }
}

/**
 * A controlled single-line text field: it shows value, sends each edit to onValueChange and keeps
 * no text of its own. It adds a clear icon while text is present and a search icon at the end.
 */
@Composable
private fun FilterBottomSheet(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    // The keyboard's action key is set to Search and calls onSearch, the same as tapping the
    // search icon.
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text all width left over after the icons, so the icons stay
                // at the end.
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                // The clear icon appears only for non-empty text. onClear lets the caller reset
                // the value, here to "".
                if (value.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable { onClear() })
                }
                // The search icon is always shown, so a search can run with an empty query.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    modifier = Modifier.clickable { onSearch() })
            }
        }
    )
}

/**
 * Draws one hospital card. A click hands the HospitalInfo to the detail screen through the saved
 * state handle.
 */
@Composable
private fun HospitalListItem(
    index: Int,
    facility: HospitalInfo?,
    navCtrl: NavController
) {
    // Paging placeholders arrive as null, and for them nothing is drawn, so the row takes no
    // space.
    facility?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .background(Color.White)
                .composed {
                    Modifier.clickable {
                        // Stores the hospital on the current entry before navigating. The detail
                        // destination can then read it from its previous back stack entry under
                        // the key "hospital".
                        navCtrl.currentBackStackEntry?.savedStateHandle?.set("hospital", it)
                        navCtrl.navigate("hospital_detail")
                    }
                },
            shape = RoundedCornerShape(10.dp),
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 12.dp,
                        vertical = 10.dp
                    )
            ) {
                // A null hospitalName shows as an empty line, not the text "null".
                Text(it.hospitalName ?: "")
            }
        }
    }
}

/**
 * Draws the sheet content for bottomSheetType. It shows a "全部" row with an empty id, then one row
 * per option. Each row reports its label and id, then hides the sheet. Any type other than "city"
 * or "level" draws nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterOptionsPanel(
    model: RecommondHosViewModel,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    bottomSheetType: String,
    onCityChoose: (String, String) -> Unit,
    onLevelChoose: (String, String) -> Unit
) {
    when (bottomSheetType) {
        "city" -> {
            Column(modifier = Modifier
                .defaultMinSize(minHeight = 200.dp)) {
                // The area options come from the queryParams LiveData. The value is null until it
                // first emits, and then only the "全部" row is shown.
                val list = model.queryParams.observeAsState()
                Text(
                    text = "全部",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // An empty id clears the area filter. The label "全部" is shown in the
                            // selector.
                            onCityChoose("全部", "")
                            coroutineScope.launch { sheetState.hide() }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // Skips the rows when the list is null or empty. The forEach below would also do
                // nothing in both cases.
                if (list.value != null && list.value!!.size > 0) {
                    list.value?.forEach {
                        Text(
                            text = it.label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Passes the option's own label and id, which become the
                                    // selector text and the area id sent to model.search.
                                    onCityChoose(it.label, it.id)
                                    coroutineScope.launch { sheetState.hide() }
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

        "level" -> {
            // The level list has a fixed 400dp height and scrolls, while the area list grows with
            // its rows and has no scroll.
            Column(modifier = Modifier
                .defaultMinSize(minHeight = 200.dp)
                .height(400.dp)
                .verticalScroll(rememberScrollState())) {
                // The level options come from selectedLevel. While it is null, only the "全部" row
                // is shown.
                val list = model.selectedLevel.observeAsState()
                Text(
                    text = "全部",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // An empty id clears the level filter, as the "全部" area row does for
                            // the area filter.
                            onLevelChoose("全部", "")
                            coroutineScope.launch { sheetState.hide() }
                        }
                        .padding(vertical = 8.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                list.value?.forEach {
                    Text(
                        text = it.label,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Sends the chosen level's label and id. HospitalScreen stores
                                // them and searches again.
                                onLevelChoose(it.label, it.id)
                                coroutineScope.launch { sheetState.hide() }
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

/**
 * Stateless search header: every value comes from the caller, and every user action goes back
 * through a callback.
 */
@Composable
fun SearchBar(
    searchText: String,
    onSearchChange: (String) -> Unit,
    onBottomSheetTypeChange: (String) -> Unit,
    chooseCityText: String,
    chooseLevelText: String,
    searchClick: () -> Unit,
) {
    // A label equal to the text "null" or "NULL" is shown empty. For example, "null" becomes "",
    // while "全部" is shown unchanged.
    val displayChooseCityText =
        if (chooseCityText == "null" || chooseCityText == "NULL") "" else chooseCityText
    val displayChooseLevelText =
        if (chooseLevelText == "null" || chooseLevelText == "NULL") "" else chooseLevelText
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(bottomEnd = 18.dp, bottomStart = 18.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 1.dp
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clearing sends "" through onSearchChange only. The list is not searched again
                // until searchClick fires.
                FilterBottomSheet(
                    value = searchText,
                    onValueChange = { onSearchChange(it) },
                    modifier = Modifier.weight(1f),
                    onClear = { onSearchChange("") },
                    onSearch = { searchClick() }
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // Three spacers of weight 1f split the free width evenly, so the two selectors sit at
            // one third and two thirds across.
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.composed {
                        Modifier.clickable { onBottomSheetTypeChange("city") }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A minimum width of 25dp keeps the selector tappable when its label is shown
                    // empty.
                    Text(
                        text = displayChooseCityText,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.composed {
                        // Tapping here opens the sheet with the level list.
                        Modifier.clickable { onBottomSheetTypeChange("level") }
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = displayChooseLevelText,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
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

/**
 * Wraps the paged hospitals in SwipeRefreshList inside 12dp padding. A 12dp spacer item is passed
 * as the second argument, and one card per hospital is passed as the content.
 */
@Composable
fun HospitalPagingList(
    pagingDataList: LazyPagingItems<HospitalInfo>,
    hosVM: RecommondHosViewModel,
    navCtrl: NavController
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)) {
        SwipeRefreshList(pagingDataList, {
            item { Spacer(modifier = Modifier.height(12.dp)) }
        }) {
            // Items may be null while their page is not loaded. HospitalListItem draws nothing for
            // them.
            itemsIndexed(pagingDataList) { index, item ->
                HospitalListItem(index = index, facility = item, navCtrl = navCtrl)
            }
        }
    }
}
