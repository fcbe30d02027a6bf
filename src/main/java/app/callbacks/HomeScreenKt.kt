/*
 * Builds a search page: on first composition it loads the search menu for the area held by
 * hzViewModel, then shows a search card above a list of result cards. SearchPage keeps the query
 * text and service type in remembered state and sends them, with the area's prefix and id, to
 * loadSearchMenuData from three triggers: the keyboard action, the blue button and a service type
 * choice. SearchResults collects the view model's searchMenuList and draws one card per entry, so
 * it redraws whenever that list emits. SearchBar wraps its callbacks in this package's handler
 * classes before giving them to the text field.
 */
package app.callbacks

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
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.HZSearchParent
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import app.web.SelectButton

/**
 * model defaults to the HomeViewModel from viewModel(), so it is the same instance as any other
 * lookup of that class in the same owner. hzViewModel has no default and is read for the area on
 * every load.
 */
@Composable
fun HomeScreen(navCtrl: NavHostController, scaffoldState: ScaffoldState
               ,model: HomeViewModel = viewModel(),
               hzViewModel: HZActivityViewModel
) {
    // Remembered so the scroll position survives recomposition; it is attached to the outer Column
    // below.
    val scrollState = rememberScrollState()

    // Load the search menu of the chosen area once
    DisposableEffect(Unit) {
        // The area is stored on the view model before the first load, from the same chosenPelbeVik
        // value the load uses.
        model.pelbeVik = hzViewModel.chosenPelbeVik
        // When chosenPelbeVik is null, the safe call yields null and toString() turns it into the
        // text "null" for both prefix and area id. Empty keyword and service type request the
        // unfiltered menu.
        model.loadSearchMenuData("${hzViewModel.chosenPelbeVik?.baseUrlPrefix.toString()}",
            "${hzViewModel.chosenPelbeVik?.areaId.toString()}","","")
        // 在组件销毁时执行的操作

        onDispose {
        }
    }
    // The search card and all result cards scroll together as one column. SearchResults uses a
    // plain Column, so every entry is composed at once rather than on demand.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color(0xFFF6F6F6))
        .verticalScroll(scrollState))
    {
        SearchPage(viewModel = model, hzViewModel = hzViewModel)
        Spacer(modifier = Modifier
        .padding(vertical = 6.dp))
        SearchResults(navCtrl, model)
    }
}
/**
 * Holds no text of its own: the caller owns text, and the field only changes when onValueChange
 * writes the new value back. onSearch runs from the keyboard action, and onCancel runs from the
 * clear icon.
 */
@Composable
fun SearchBar(
    modifier: Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    onCancel: () -> Unit,
    onSearch: () -> Unit
) {
    BasicTextField(
        value = text,
        onValueChange = remember(onValueChange) { SearchTextChangeHandler(onValueChange) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = remember(onSearch) { KeyboardDoneAction(onSearch) }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                // The clear icon exists only while text is non-empty, so an empty field shows just
                // the input. Its click handler is created anew on each composition.
                if (text.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = UnitClickHandler(onCancel))
                    )
                }
            }
        }
    )
}

/**
 * Reading state.value here, during SearchPage's composition, subscribes SearchPage to the state,
 * so each keystroke recomposes it and passes the new text down.
 */
private fun readText(state: MutableState<String>): String {
    return state.value
}
@Composable
fun SearchResults(
    navCtrl: NavHostController,
    viewModel: HomeViewModel
) {
    // Each new list emitted by searchMenuList recomposes this column. The initial value comes from
    // the flow itself.
    val pelbeVikList by viewModel.searchMenuList.collectAsState()
    Column() {

        // Entries appear in list order, and each is followed by a 6dp spacer, the last one
        // included.
        pelbeVikList.forEachIndexed { index, item ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 11.dp, vertical = 10.dp)
                    .clipToBounds(),
                shape = RoundedCornerShape(0),
                elevation = 10.dp
            )
            {
                SearchResultItem(index,  item, viewModel, navCtrl)
            }
            Spacer(modifier = Modifier
                .padding(vertical = 6.dp))
        }
    }
}

/**
 * Search card: text field with search button, and the service type selector.
 */
@Composable
fun SearchPage(viewModel: HomeViewModel, hzViewModel: HZActivityViewModel) {
    // Both values start empty, which matches the unfiltered first load in HomeScreen. They live
    // only as long as this composition, so leaving the composition resets them.
    val searchText = remember { mutableStateOf("") }
    val serviceType = remember { mutableStateOf("") }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 0.dp),
        elevation = 10.dp
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 14.dp, top = 18.dp, end = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The keyboard search uses the same argument order as the initial load: prefix,
                // area id, current text, then current service type.
                SearchBar(
                    modifier = Modifier.weight(1f),
                    text = readText(searchText),
                    onValueChange = { searchText.value = it },
                    onCancel = { searchText.value = "" },
                    onSearch = {
                        viewModel.loadSearchMenuData(
                            hzViewModel.chosenPelbeVik?.baseUrlPrefix.toString(),
                            hzViewModel.chosenPelbeVik?.areaId.toString(),
                            searchText.value,
                            serviceType.value
                        )
                    }
                )
                // This 44x25dp blue box is the search button. Clicking it runs the same load as
                // the keyboard action, using whatever text and type are stored at that moment.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .background(Color(0xFF2F79F8))
                        .size(44.dp, 25.dp)
                        .clickable {
                            viewModel.loadSearchMenuData(
                                hzViewModel.chosenPelbeVik?.baseUrlPrefix.toString(),
                                hzViewModel.chosenPelbeVik?.areaId.toString(),
                                searchText.value,
                                serviceType.value
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "搜索", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "服务类型:", color = Color.Black, fontSize = 14.sp)
                // The type is stored first so that later text searches keep it. This load passes
                // type directly, which is the same value just stored.
                SelectButton { type ->
                    serviceType.value = type
                    viewModel.loadSearchMenuData(
                        hzViewModel.chosenPelbeVik?.baseUrlPrefix.toString(),
                        hzViewModel.chosenPelbeVik?.areaId.toString(),
                        searchText.value,
                        type
                    )
                }
            }
        }
    }
}
/**
 * Shows the entry's toString() as plain text; index, viewModel and navCtrl are not read here.
 */
@Composable
private fun SearchResultItem(index: Int, item: HZSearchParent, viewModel: HomeViewModel, navCtrl: NavHostController) {

        Text(item.toString())

}
