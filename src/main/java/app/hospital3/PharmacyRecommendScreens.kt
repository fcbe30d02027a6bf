/*
 * Builds a Compose screen that shows recommended pharmacies as a paged list, with a free-text
 * search box and three dropdown filters chosen from a modal bottom sheet. RecommendPharmacyScreen
 * owns all filter state as saveable text and code pairs. It passes the texts to SearchBar for
 * display and gets each choice back from BottomSheetOptions through callbacks. Every filter pick
 * and every explicit search calls searchPharmacies with the full set of current codes plus the
 * chosen zone's deptId, and feeds the same LazyPagingItems that PharmacyList renders. The zone is
 * set on the view model by the startup effect before the first load, and tapping a PharmacyCard
 * opens a detail route that carries the item as URI-encoded JSON.
 */
package app.hospital3

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items

import com.google.gson.Gson
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import widget.SwipeRefreshList


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendPharmacyScreen(navCtrl: NavController, hosVM: RecommondPhaViewModel = viewModel(), hzViewModel: HZActivityViewModel) {
    // The sheet starts hidden. It is shown only from the dropdown taps in SearchBar, and it is
    // hidden after an option is picked or by the back handler below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to this composition. It runs the suspending sheet show and hide calls,
    // which cannot be called directly from click lambdas.
    val coroutineScope = rememberCoroutineScope()
    //搜索框文字
    var searchText by rememberSaveable { mutableStateOf("") }
    // Chooses which list BottomSheetOptions shows: "city", "level" or "label". It is set before
    // the sheet is shown, so the sheet opens on the list of the dropdown that was tapped. Any
    // other value would render an empty sheet, because that when has no else branch.
    var bottomSheetType by rememberSaveable { mutableStateOf("city") }
    // Each filter is kept as a pair: the text shown in its dropdown and the code sent to
    // searchPharmacies. The text starts as a placeholder and the code starts empty. The "全部" entry
    // also sends an empty code, so the first load and a later "全部" pick pass the same code.
    var chooseCityText by rememberSaveable { mutableStateOf("区域") }
    var chooseCityCode by rememberSaveable { mutableStateOf("") }

    //类型(level)
    var chooseLevelText by rememberSaveable { mutableStateOf("类型") }
    // A level code is the option's index in the level array, as a string. For example, "传统药店" sits
    // at index 3 and gives "3". An empty code means no level has been picked.
    var chooseLevelCode by rememberSaveable { mutableStateOf("") }
    //筛选(label)
    var chooseLabelText by rememberSaveable { mutableStateOf("筛选") }
    // A label code is the option text itself, so text and code match for every label choice except
    // "全部", whose code is empty.
    var chooseLabelCode by rememberSaveable { mutableStateOf("") }
    // 在Composable中收集搜索结果
    val pagingDataList = hosVM.pagingFlow.collectAsLazyPagingItems()


    //初始化时获取专区id，并将其传递给searchPharmacies方法，并获取第一页数据
    DisposableEffect(Unit) {
        //选择的专区
        val selectedPelbeVik = hzViewModel.chosenPelbeVik
        // pelbeVik is assigned before either load starts, so both run after the zone is in place.
        hosVM.pelbeVik = selectedPelbeVik
        // This is null when no zone has been chosen, and the null is passed unchanged to
        // loadAreaChildren.
        val zoneId = selectedPelbeVik?.areaId
        //获得所有区域
        hosVM.viewModelScope.launch { hosVM.loadAreaChildren(zoneId) }
        // When chosenPelbeVik is null, the dept argument becomes the four-letter text "null" rather
        // than an empty string, because toString on a nullable receiver never throws. The saved
        // filters and search text are applied, so the list matches the choices shown.
        hosVM.searchPharmacies(chooseCityCode, hzViewModel.chosenPelbeVik?.deptId.toString(), chooseLabelCode, searchText, chooseLevelCode, pagingDataList)
        // There is nothing to release here. Keying DisposableEffect on Unit makes both loads run
        // once each time the screen enters composition.
        onDispose { }
    }


    // The three lambdas are positional and map, in order, to onCitySelect, onLevelSelect and
    // onLabelSelect. Each one sets its text and code before searching, so the search call reads
    // the new code through the delegated state. For example, picking an area with value "A1" sends
    // "A1" as the city argument, while the other filters keep their current codes.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            BottomSheetOptions(
                hosVM, coroutineScope, sheetState, bottomSheetType,
                { text, code ->
                    chooseCityText = text
                    chooseCityCode = code
                    hosVM.searchPharmacies(chooseCityCode, hzViewModel.chosenPelbeVik?.deptId.toString(), chooseLabelCode, searchText, chooseLevelCode, pagingDataList)
                },
                { text, code ->
                    chooseLevelText = text
                    chooseLevelCode = code
                    hosVM.searchPharmacies(chooseCityCode, hzViewModel.chosenPelbeVik?.deptId.toString(), chooseLabelCode, searchText, chooseLevelCode, pagingDataList)
                },
                { text, code ->
                    chooseLabelText = text
                    chooseLabelCode = code
                    hosVM.searchPharmacies(chooseCityCode, hzViewModel.chosenPelbeVik?.deptId.toString(), chooseLabelCode, searchText, chooseLevelCode, pagingDataList)
                })
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F6F6))
        ) {
            // Typing only updates searchText. A search runs only through searchClick (the search
            // icon or a keyboard action), while each dropdown pick searches at once. Opening a
            // dropdown sets bottomSheetType before it launches show, so the sheet composes the
            // matching list.
            SearchBar(searchText,
                onSearchChange = { text -> searchText = text },
                onBottomSheetTypeChange = { type ->
                    bottomSheetType = type
                    coroutineScope.launch { sheetState.show() }
                },
                chooseCityText = chooseCityText,
                chooseLevelText = chooseLevelText,
                chooseLabelText = chooseLabelText,
                searchClick = { hosVM.searchPharmacies(chooseCityCode, hzViewModel.chosenPelbeVik?.deptId.toString(), chooseLabelCode, searchText, chooseLevelCode, pagingDataList) })
            // Tapping a card navigates from inside PharmacyCard using the same navCtrl.
            PharmacyList(pagingDataList, hosVM, navCtrl)
        }
    }

    // Back closes an open sheet first. Only when the sheet is not visible does back leave the
    // screen through navigateUp.
    BackHandler {
        if (sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        } else {
            navCtrl.navigateUp()
        }
    }
}

/**
 * A single-line search field whose text is fully controlled by the caller. label is the value and
 * every edit goes out through putCityString, so the text only changes when the caller writes it
 * back. Any IME action, not only Search, calls onItemClick. The trailing clear icon shows only
 * while label is non-empty and calls onBottomSheetTypeChange, which SearchBar wires to empty the
 * text.
 */
@Composable
private fun FilterChip(
    label: String,
    putCityString: (String) -> Unit,
    modifier: Modifier = Modifier,
    onBottomSheetTypeChange: () -> Unit,
    onItemClick: () -> Unit
) {
    BasicTextField(
        value = label,
        onValueChange = { putCityString(it) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = { onItemClick() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The leading search icon calls the same onItemClick as the keyboard action, so
                // both paths search with the current text.
                IconButton(onClick = {
                    onItemClick()
                }) {
                    Icon(
                        Icons.Default.Search,
                        contentDescription = "搜索",
                        tint = Color.Gray
                    )
                }
                // weight(1f) lets the text take the space between the two icons, which keeps the
                // clear icon at the far end of the row.
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                if (label.isNotEmpty()) {
                    IconButton(onClick = {
                        onBottomSheetTypeChange()
                    }) {
                        Icon(
                            Icons.Default.Clear,
                            contentDescription = null,
                            tint = Color.Gray
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws nothing for a null item, which is what the paging list passes in for a position that has
 * not loaded yet. Tapping the card turns the whole item into JSON with Gson, URI-encodes it and
 * sends it as the hospitalDetail query argument of the detail route.
 */
@Composable
fun PharmacyCard(index: Int, recommendHospital: RecommendHospital?, navCtrl: NavController) {
    recommendHospital?.let {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .background(Color.White)
                .composed {
                    // Uri.encode escapes characters in the JSON such as "?", "&" and "#", so they
                    // cannot break the route's query string.
                    clickable {
                        navCtrl.navigate(
                            "${RecommboxViewRouter.RecommendPharmacyDetailScreen.name}?hospitalDetail=${
                                Uri.encode(Gson().toJson(
                                    it
                                ))
                            }"
                        )
                    }
                },
            shape = RoundedCornerShape(10.dp),
            elevation = 5.dp
        ) {
            Row(
                modifier = Modifier
                    .padding(0.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .background(shape = RoundedCornerShape(10.dp), color = Color.White)

            ) {
                // Picks the icon from level. Any other level, including null, falls to the else
                // branch and gets the same icon as "互联网药店".
                var iconId: Int = when (it.level) {
                    "综合性连锁药店" -> R.mipmap.zongheyaodian  // 综合性
                    "专业性连锁药店" -> R.mipmap.zhuanye        // 专业性
                    "连锁药店" -> R.mipmap.lianyao        // 连锁药店
                    "传统药店" -> R.mipmap.chuantong        // 传统
                    "自助式药店" -> R.mipmap.zizhu          // 自助式
                    "互联网药店" -> R.mipmap.wangluo        // 互联网药店
                    else -> R.mipmap.wangluo
                }
                val painter = painterResource(id = iconId)
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .size(70.dp)
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                        .background(color = Color.White),
                ) {
                    // The title row holds the name, cut to one line with an ellipsis, then a
                    // filled level chip shown only when level is non-null. Last comes an outlined
                    // type chip that is always drawn and shows empty text when type is null.
                    Row {
                        Text(
                            text = it.name ?: "",
                            color = Grey900,
                            modifier = Modifier.padding(end = 8.dp),
                            style = MaterialTheme.typography.subtitle1,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        it.level?.let { it1 ->
                            Surface(
                                color = Color(android.graphics.Color.parseColor("#33BBA4")),
                                modifier = Modifier.padding(end = 10.dp),
                                shape = RoundedCornerShape(5.dp)
                            ) {
                                Text(
                                    text = it1,
                                    color = Color.White,
                                    style = MaterialTheme.typography.body2,
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 6.dp,
                                            vertical = 2.dp
                                        )
                                        .background(
                                            color = Color(android.graphics.Color.parseColor("#33BBA4")),
                                            shape = RoundedCornerShape(10.dp)
                                        ),
                                    fontSize = 7.sp
                                )
                            }
                        }
                        Surface(
                            color = Color.White, modifier = Modifier.padding(0.dp),
                            border = BorderStroke(
                                1.dp,
                                Color(android.graphics.Color.parseColor("#33BBA4"))
                            ),
                            shape = RoundedCornerShape(5.dp)
                        ) {
                            Text(
                                text = it.type ?: "",
                                color = Color(android.graphics.Color.parseColor("#33BBA4")),
                                style = MaterialTheme.typography.body2,
                                modifier = Modifier
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                                    .background(
                                        color = Color.White,
                                        shape = RoundedCornerShape(10.dp)
                                    ),
                                fontSize = 7.sp
                            )
                        }
                    }
                    Row {
                        // When services is null, the fallback list holds one empty string, so one
                        // empty outlined chip is drawn. An empty services list draws no chips.
                        val descriptionTypeList = it.services ?: listOf("")
                        for (descriptionType in descriptionTypeList) {
                            Surface(
                                color = Color.White,
                                modifier = Modifier.padding(end = 4.dp),
                                border = BorderStroke(1.dp, color = Color(0xFFFEAB09)),
                                shape = RoundedCornerShape(5.dp)
                            ) {
                                Text(
                                    text = descriptionType,
                                    color = Color(0xFFFEAB09),
                                    style = MaterialTheme.typography.body2,
                                    modifier = Modifier
                                        .padding(horizontal = 6.dp, vertical = 2.dp)
                                        .background(
                                            color = Color.White,
                                            shape = RoundedCornerShape(10.dp)
                                        ),
                                    fontSize = 7.sp
                                )
                            }
                        }
                    }

                    Column(Modifier.padding(end = 16.dp)) {
                        // ruler is a nullable Boolean: null when accountBalance is null and false
                        // for any other text. Only true replaces the remaining-count text with the
                        // fixed label. Otherwise a null currentFreeCount shows as 0, for example
                        // "医保余量 0".
                        val ruler = it.accountBalance?.equals("按人次数量")
                        var text = "医保余量 ${it.currentFreeCount ?: 0}"
                        if(ruler == true){
                            text = "按人次数量"
                        }
                        Text(
                            text = text,
                            color = Color.Red,
                            fontWeight = FontWeight.Bold,
                            fontSize = 18.sp,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(Modifier.height(2.dp))
                        // A null diagnoseCount also shows as 0.
                        Text(
                            text = "配药数量 ${it.diagnoseCount ?: 0}",
                            color = Grey900,
                            fontSize = 10.sp,
                            softWrap = true,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}


/**
 * Renders the option list for the sheet type chosen by RecommendPharmacyScreen. Every list starts
 * with a "全部" entry that sends an empty code. Each click launches a coroutine that calls the
 * select callback first and then suspends on hide, so the filter and its search are applied before
 * the sheet finishes closing.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BottomSheetOptions(
    hosVM: RecommondPhaViewModel,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    type: String,
    onCitySelect: (String, String) -> Unit,
    onLevelSelect: (String, String) -> Unit,
    onLabelSelect: (String, String) -> Unit
) {
    when (type) {
        "city" -> Column(
            modifier = Modifier.defaultMinSize(minHeight = 200.dp)
        ) {
            // Collecting here recomposes the city list when loadAreaChildren updates
            // pharmacyState. While the state is null or empty, only "全部" is shown.
            val areaList = hosVM.pharmacyState.collectAsState().value
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        coroutineScope.launch {
                            // 回调函数选择的物品:value
                            onCitySelect("全部", "")
                            // 点击后关闭bottomSheet
                            sheetState.hide()
                        }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            if (areaList != null) {
                if (areaList.isNotEmpty()) {
                    areaList.forEach { area ->
                        Text(
                            text = area.label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // A city choice sends area.label as its text and area.value as
                                    // its code, so the code sent can differ from the name shown.
                                    coroutineScope.launch {
                                        // 回调函数选择的物品:value
                                        onCitySelect(area.label, area.value)
                                        // 点击后关闭bottomSheet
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

        "label" -> Column(
            modifier = Modifier.defaultMinSize(minHeight = 200.dp)
        ) {
            // Label options. Each one is sent as both text and code.
            val device = arrayOf("医保药店", "门慢药店", "平价药店", "社区药店", "互联网药店")
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        coroutineScope.launch {
                            // 回调函数选择的物品:value
                            onLabelSelect("全部", "")
                            // 点击后关闭bottomSheet
                            sheetState.hide()
                        }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            for (s in device) {
                Text(
                    text = s,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            coroutineScope.launch {
                                // 回调函数选择的物品:value
                                onLabelSelect(s, s)
                                // 点击后关闭bottomSheet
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

        "level" -> Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 200.dp)
                .height(400.dp)
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            // The level sheet is the only one with a fixed 400dp height and nested-scroll interop.
            // Its codes come from each entry's position in this array, so reordering the array
            // changes the code each text sends.
            val device =
                arrayOf("综合性连锁药店", "专业性连锁药店", "连锁药店", "传统药店", "自助式药店", "互联网药店")
            Text(
                text = "全部",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        coroutineScope.launch {
                            // 回调函数选择的物品:value
                            onLevelSelect("全部", "")
                            // 点击后关闭bottomSheet
                            sheetState.hide()
                        }
                    }
                    .padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            // index.toString() gives "0" for the first entry through "5" for the last, while "全部"
            // above sends "" instead.
            device.forEachIndexed { index, s ->
                Text(
                    text = s,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            coroutineScope.launch {
                                // 回调函数选择的物品:value
                                onLevelSelect(s, index.toString())
                                // 点击后关闭bottomSheet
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

/**
 * A header with the search field and three dropdown triggers separated by equally weighted
 * spacers. It holds no state: all text comes from the caller, and every edit or tap goes back
 * through callbacks. Each trigger passes its fixed type string to onBottomSheetTypeChange.
 */
@Composable
fun SearchBar(
    searchText: String,
    onSearchChange: (String) -> Unit,
    onBottomSheetTypeChange: (String) -> Unit,
    chooseCityText: String,
    chooseLevelText: String,
    chooseLabelText: String,
    searchClick: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(bottomStart = 18.dp, bottomEnd = 18.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        color = Color.White,
        elevation = 1.dp
    ) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
            Row(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FilterChip(
                    label = searchText,
                    putCityString = { text -> onSearchChange(text) },
                    modifier = Modifier.weight(1f),
                    onBottomSheetTypeChange = { onSearchChange("") },
                    onItemClick = { searchClick() }
                )
            }
            // Padding on a Spacer adds 6dp above and below, a 12dp gap in total.
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.composed { clickable { onBottomSheetTypeChange("city") } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The shown text is blanked only when it equals "null" or "NULL" exactly, so
                    // other spellings such as "Null" still show. The level and label triggers
                    // below use the same check.
                    Text(
                        text = if (chooseCityText == "null" || chooseCityText == "NULL") "" else chooseCityText,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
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
                Row(
                    modifier = Modifier.composed { clickable { onBottomSheetTypeChange("level") } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (chooseLevelText == "null" || chooseLevelText == "NULL") "" else chooseLevelText,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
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
                Row(
                    modifier = Modifier.composed { clickable { onBottomSheetTypeChange("label") } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (chooseLabelText == "null" || chooseLabelText == "NULL") "" else chooseLabelText,
                        modifier = Modifier.defaultMinSize(minWidth = 25.dp),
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

/**
 * Wraps the shared paging items in SwipeRefreshList. The first lambda adds one header item with an
 * empty caption. The trailing lambda adds one PharmacyCard per paged item and passes 0 as the
 * index for every card.
 */
@Composable
fun PharmacyList(pagingDataList: LazyPagingItems<RecommendHospital>, hosVM: RecommondPhaViewModel, navCtrl: NavController) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        SwipeRefreshList(pagingDataList, {
            item {
                Text(
                    text = "",
                    style = MaterialTheme.typography.caption,
                    color = Grey800
                )
            }
        }) {
            // items from paging-compose gives null for positions that have not loaded yet, and
            // PharmacyCard then draws nothing for them.
            items(pagingDataList) { recommendHospital ->
                PharmacyCard(0, recommendHospital, navCtrl)
            }
        }
    }
}
