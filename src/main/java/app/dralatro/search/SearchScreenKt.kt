/*
 * Builds the scrolling search page: a search section with a text field, a search button and a
 * service-type picker, above cards drawn from the home view model's menu rows. On first
 * composition it copies choosePelbeVik into the home view model and makes the first menu request.
 * Each search trigger calls fetchSearchMenuData with the base URL prefix and area id plus the
 * current keyword and type. The list never fetches anything itself; it only redraws when
 * menuRowsState emits.
 */
package app.dralatro.search

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.wy.gxyibaoapplication.bean.HZSearchParent
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import e4.w_2
import widget.queryButtonGroup

/**
 * 首页（搜索页）
 * 用途：展示搜索输入框、常用搜索按钮与结果列表。
 */
@Composable
fun HomeScreen(navCtrl: w_2, scaffoldState:ScaffoldState, model: HomeViewModel = viewModel(), hzViewModel: HZActivityViewModel) {
    // The scroll position is remembered across recompositions, and the whole column scrolls as
    // one, including the search section and every card.
    val scrollState = rememberScrollState()
    // Keyed on Unit, the effect runs once when HomeScreen enters composition and not on later
    // recompositions, so the initial load is not repeated while the page stays shown.
    DisposableEffect(Unit) {
        // 首次进入时记录当前专区并加载搜索菜单数据
        model.chosenPelbeVik = hzViewModel.choosePelbeVik
        // An empty keyword and type load the unfiltered menu. If choosePelbeVik is null, no menu
        // is loaded.
        if (hzViewModel.choosePelbeVik != null) {
        model.fetchSearchMenuData(
            hzViewModel.choosePelbeVik?.getBaseUrlPrefix().toString(),
            hzViewModel.choosePelbeVik?.getAreaId().toString(),
            "",
            ""
        )
        }
        // The effect holds no resources, so leaving composition needs no cleanup.
        onDispose { }
    }
    Column(modifier = Modifier.fillMaxWidth().background(Color(0xFFF6F6F6)).verticalScroll(scrollState)) {
        SearchContent(model, hzViewModel)
        // Vertical padding of 6.dp on both sides makes this empty spacer 12.dp tall.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        ResultList(model, navCtrl)
    }
}

/**
 * 搜索输入框（轻量组件）
 * 用途：封装 BasicTextField，输入法的搜索键触发 search。
 */
@Composable
fun SearchField(
    modifier: Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    // Sets the keyboard's action key to Search. KeyboardActions below handles only that action.
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
    // The wrapper is remembered per callback instance, so a new onSearch reference builds a new
    // wrapper and the same reference reuses the old one.
    val imeAction = remember(onSearch) { ImeActionLambda(onSearch) }
    val keyboardActions = KeyboardActions(onSearch = imeAction)
    // The same keying rule applies to the text-change wrapper. Each edit passes the new string
    // straight to onQueryChange, so the field shows only what the caller stores back into query.
    val valueChange = remember(onQueryChange) { TextChangeLambda(onQueryChange) }
    BasicTextField(
        value = query,
        onValueChange = valueChange,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) { innerTextField() }
                // The clear icon shows only while there is text. Tapping it calls onClear, which
                // decides how the query is emptied.
                if (query.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = InvokeCallbackLambda(onClear))
                    )
                }
            }
        }
    )
}

/**
 * 读取当前输入框文本
 */
fun readText(state: MutableState<String>): String = state.value
/**
 * 结果列表（轻量组件）
 * 用途：渲染搜索菜单卡片列表。
 * 重点：通过 collectAsState 订阅 ViewModel 中的列表数据。
 */
@Composable
fun ResultList(viewModel: HomeViewModel, navCtrl: w_2) {

    // The list is delegated from the view model's flow, so each new list it emits recomposes this
    // function. Rows are drawn all at once in a plain Column rather than lazily, inside the page's
    // vertical scroll.
    val list: List<HZSearchParent> by viewModel.menuRowsState.collectAsState()

    Column {
        // Each card receives the row's string form, the navigation controller and its index in the
        // list.
        list.forEachIndexed { idx, item ->
            Surface(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 11.dp, vertical = 10.dp).animateContentSize(),
                shape = RoundedCornerShape(0),
                elevation = 10.dp
            )  { allVelneNixGroup(item.toString(), navCtrl, idx) }
            // 条目间距
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
        }
    }
}

/**
 * 主搜索分区
 * 用途：提供搜索输入框、搜索按钮与服务类型选择的组合。
 * 重点：输入内容与服务类型由 remember 的 mutableStateOf 保存，数据加载在 ViewModel 中完成。
 */
@Composable
fun SearchContent(viewModel: HomeViewModel, hzViewModel: HZActivityViewModel) {
    // Both values live only in remember and start empty. They survive recomposition but are lost
    // if SearchContent leaves composition.
    val inputState = remember { mutableStateOf("") }
    // Holds the last picked service type so that keyboard and button searches reuse it. It stays
    // empty until a type is chosen.
    val queryType = remember { mutableStateOf("") }
    Surface(
        modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 0.dp, vertical = 0.dp),
        elevation = 10.dp
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 18.dp, end = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reading the state here ties this Row's recomposition to every keystroke.
                val query = readText(inputState)
                // Clearing only empties the text and fetches nothing, so the list keeps the
                // previous results until a search runs.
                SearchField(
                    modifier = Modifier.weight(1f),
                    query = query,
                    onQueryChange = { inputState.value = it },
                    onClear = { inputState.value = "" },
                    onSearch = {
                        viewModel.fetchSearchMenuData(
                            hzViewModel.choosePelbeVik?.getBaseUrlPrefix().toString(),
                            hzViewModel.choosePelbeVik?.getAreaId().toString(),
                            inputState.value,
                            queryType.value
                        )
                    }
                )
                // Padding comes before background, so the blue 44×25.dp area and its click target
                // sit inside a 2.dp margin.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .background(Color(0xFF2F79F8))
                        .size(44.dp, 25.dp)
                        .clickable {
                            // Like the keyboard search, this button sends the selected service type.
                            viewModel.fetchSearchMenuData(
                                hzViewModel.choosePelbeVik?.getBaseUrlPrefix().toString(),
                                hzViewModel.choosePelbeVik?.getAreaId().toString(),
                                inputState.value,
                                queryType.value
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "搜索", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
                }
            }
            // Padding of 4.dp on each side yields an 8.dp gap.
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "服务类型:", color = Color.Black, fontSize = 14.sp)
                // Picking a type stores it first, so later keyboard or button searches send it,
                // and then searches at once with the current text.
                queryButtonGroup { type ->
                    queryType.value = type
                    viewModel.fetchSearchMenuData(
                        hzViewModel.choosePelbeVik?.getBaseUrlPrefix().toString(),
                        hzViewModel.choosePelbeVik?.getAreaId().toString(),
                        inputState.value,
                        type
                    )
                }
            }
        }
    }
}
