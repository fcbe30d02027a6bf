/*
 * Builds a Compose screen for finding, opening and marking services. MoreServiceScreen refreshes
 * the logged-in user and loads menus once. It then stacks a search card, a "my services" card, a
 * tab row and the content of the chosen tab. The tab index comes from mainVM.tabIndex: tab 0 shows
 * YiBaoMenuContent, a grouped list with a left index column that tracks the right list, and tab 1
 * shows the flat MoreServiceMenuContent list. Two flags owned by the screen flow down: showMenu is
 * edit mode, and refreshFlag is flipped so that each item re-reads myServices. Outside edit mode,
 * menu items ask for location and storage permissions before they open through CommonMenuClick.
 */
package app.moreservice

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import app.util2.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import widget.GridLayout
import app.webview.SelectButton

@Composable
fun MoreServiceScreen(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel = viewModel(),
) {

    // This scope belongs to the screen's composition. It runs the suspending tabIndex emit and is
    // passed down so the lists can scroll from click handlers.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, this runs once each time the screen enters composition, not on
    // recompositions. onDispose has nothing to undo.
    DisposableEffect(Unit) {
        // refreshUser runs only when account, aac002 and userName are all non-blank. A null
        // loginUser fails the same checks, because each safe call then yields null and
        // isNullOrBlank is true.
        if(AppConstants.loginUser != null && !AppConstants.loginUser?.account.isNullOrBlank()
            && !AppConstants.loginUser?.aac002.isNullOrBlank()
            && !AppConstants.loginUser?.userName.isNullOrBlank()){
            mainVM.refreshUser(
                AppConstants.loginUser?.account,
                AppConstants.loginUser?.aac002,
                AppConstants.loginUser?.userName
            )

        }

        // Picks the area whose menus to load. A null current area or a blank areaId falls back to
        // model.defaultAreaId, so the !! below is reached only after the non-blank check.
        if(mainVM.currentArea.value == null){
            model.loadMenus(model.defaultAreaId)
        }else{
            if(mainVM.currentArea.value?.areaId.isNullOrBlank()){
                model.loadMenus(model.defaultAreaId)
            }else{
                model.loadMenus(mainVM.currentArea.value?.areaId!!)
            }
        }

        onDispose {   }
    }
    // Edit mode. It is saveable, so it survives recreation, and it reaches the children as
    // isSelected, editMode or selected.
    val showMenu = rememberSaveable {
        mutableStateOf(false)
    }
    // Only flips of this value matter, never whether it is true or false. It travels through
    // TabContent as isEnabled and on into the items, where it is the key of the LaunchedEffect
    // that recomputes each item's added state from myServices.
    val refreshFlag = rememberSaveable {
        mutableStateOf(false)
    }
    Column(Modifier.fillMaxSize()) {
        // The search card receives the current edit mode and a setter for it.
        SearchSection(navCtrl, mainVM, model, showMenu.value) { showMenu.value = it }
        // In edit mode, tapping a card here flips refreshFlag. Outside edit mode, the tap switches
        // edit mode on through the last lambda.
        MyServicesSection(
            navCtrl,
            mainVM,
            model,
            showMenu.value,
            { refreshFlag.value = !refreshFlag.value }
        ) { showMenu.value = it }
        // The selected tab is read from the main view model, so the choice outlives this screen's
        // own state.
        val tabIndex = mainVM.tabIndex.collectAsState()
        Spacer(Modifier.padding(vertical = 2.dp))
        // emit is a suspending call, so the tab click is turned into a coroutine on the screen's
        // scope rather than writing state directly.
        TabRow(tabIndex.value) { index ->
            scope.launch {
                mainVM.tabIndex.emit(index)
            }
        }
        Divider()
        // showMenu.value is passed as isSelected (edit mode) and refreshFlag.value as isEnabled
        // (the refresh key).
        TabContent(tabIndex.value, scope, navCtrl, mainVM, model, showMenu.value, refreshFlag.value)
    }
    // The handler consumes system back presses for as long as this screen is composed, so back
    // only leaves edit mode here.
    BackHandler { showMenu.value = false }
}

/**
 * Shows a flat list of health services from mainViewModel.serviceMenus. A fixed title column sits
 * on the left and one item per menu sits on the right.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MoreServiceMenuContent(
    scope: CoroutineScope,
    navigator: NavController,
    mainViewModel: GxybMainViewModel,
    moreServiceViewModel: MoreServiceViewModel,
    editMode: Boolean,
    expanded: Boolean
) {
    // The list comes from the main view model, not from MoreServiceViewModel. The item badges,
    // however, are checked against moreServiceViewModel.myServices.
    val menuList = mainViewModel.serviceMenus.collectAsState()
    val listState = rememberLazyListState()
    // 定义需要请求的权限列表
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    )
    Row(Modifier.fillMaxSize()) {
        // The left column holds one fixed, non-clickable title and has no list state, so nothing
        // keeps it in step with the right list.
        LazyColumn(
            Modifier
                .width(95.dp)
                .fillMaxHeight()
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 0.dp)
        ) {
            item {
                Text(
                    text = "医疗健康服务",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 15.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = listState
        ) {
            // A null list and an empty list both show the same "暂无服务" placeholder row.
            if (menuList.value != null) {
                if (menuList.value!!.size > 0) {
                    // Each menu is its own lazy item, and its index is passed on so that only
                    // index 0 draws the section title above itself.
                    menuList.value?.forEachIndexed { index, bean ->
                        item {
                            MenuItem(
                                bean,
                                navigator,
                                moreServiceViewModel,
                                editMode,
                                index,
                                mainViewModel,
                                permissionsState,
                                expanded
                            )
                        }
                    }
                } else {
                    item { Text("暂无服务", Modifier.fillMaxWidth(), color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center) }
                }
            } else {
                item { Text("暂无服务", Modifier.fillMaxWidth(), color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center) }
            }
        }
    }
}

/**
 * Shows three menu groups one after another in a right-hand list: cityMenus, then areaMenus, then
 * otherAreaMenus. A left column repeats the group names in the same order. Each group is exactly
 * one item in both columns, so position n on the left always matches item n on the right. That
 * match is what the highlight, the click-to-scroll and the auto-scroll all rely on.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun YiBaoMenuContent(
    scope: CoroutineScope,
    navigator: NavController,
    mainViewModel: GxybMainViewModel,
    model: MoreServiceViewModel,
    editMode: Boolean,
    expanded: Boolean
) {
    val areaCityList = mainViewModel.cityMenus.collectAsState()
    val areaMenus = mainViewModel.areaMenus.collectAsState()
    val areaList = mainViewModel.otherAreaMenus.collectAsState()
    val leftListState = rememberLazyListState()
    val rightListState = rememberLazyListState()
    // This is the right list's saved top item. It is restored when the tab is entered and written
    // back when the tab leaves composition.
    val selectedIndexState = mainViewModel.menuScrollIndex.collectAsState()
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    )
    // derivedStateOf makes readers recompose only when the top item index changes, not on every
    // pixel of scrolling.
    val firstVisibleIndex by remember { derivedStateOf { rightListState.firstVisibleItemIndex } }
    // Keep the left tab column in step with the right menu list
    LaunchedEffect(firstVisibleIndex) {
        // Because both columns hold the same number of items, the right list's top index is also a
        // valid left index. A new key cancels an animation still running.
        leftListState.animateScrollToItem(firstVisibleIndex, 0)
    }
    // Scrolling to the saved index happens on entry. The onDispose reads firstVisibleIndex through
    // its delegate, so it stores the position current at disposal. For example, scrolling until
    // group 4 is on top and then switching to tab 1 stores 4, and returning to tab 0 scrolls
    // straight back to group 4.
    DisposableEffect(Unit) {
        scope.launch {
            rightListState.scrollToItem(selectedIndexState.value)
        }
        onDispose {
            mainViewModel.menuScrollIndex.value = firstVisibleIndex
        }
    }
    Row(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier
                .width(95.dp)
                .fillMaxHeight()
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 0.dp),
            state = leftListState
        ) {
            // A left entry is white while its group is the right list's top item. A click jumps
            // the right list to that group without animating.
            areaCityList.value?.forEachIndexed { index, bean ->
                item {
                    Text(
                        text = bean.menuName.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (firstVisibleIndex == index) Color.White else Color(0xFFF4F4F4))
                            .clickable { scope.launch { rightListState.scrollToItem(index) } }
                            .padding(vertical = 15.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            areaMenus.value?.forEachIndexed { index, bean ->
                item {
                    // Positions continue after the first group
                    val position = (areaCityList.value?.size ?: 0) + index
                    Text(
                        text = bean.menuName.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (firstVisibleIndex == position) Color.White else Color(0xFFF4F4F4))
                            .clickable { scope.launch { rightListState.scrollToItem(position) } }
                            .padding(vertical = 15.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Worked positions: with 3 city groups and 2 area groups, the area groups sit at 3 and
            // 4, and these groups start at 5. A null list counts as 0.
            areaList.value?.forEachIndexed { index, bean ->
                item {
                    // Positions continue after the first two groups
                    val position = (areaCityList.value?.size ?: 0) + (areaMenus.value?.size ?: 0) + index
                    Text(
                        text = bean.menuName.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (firstVisibleIndex == position) Color.White else Color(0xFFF4F4F4))
                            .clickable { scope.launch { rightListState.scrollToItem(position) } }
                            .padding(vertical = 15.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = rightListState
        ) {
            // These three loops must keep the same order and the same one-item-per-group rule as
            // the left column. Otherwise the index positions stop matching.
            areaCityList.value?.forEachIndexed { _, bean2 ->
                item {
                    AreaMenuItem(bean2, navigator, model, editMode, expanded, permissionsState)
                }
            }
            areaMenus.value?.forEachIndexed { _, bean2 ->
                item {
                    AreaMenuItem(bean2, navigator, model, editMode, expanded, permissionsState)
                }
            }
            // Only the last group of the third list gets highlighted = true, which adds the tall
            // spacer below its last child. That extra height lets the final groups scroll up to
            // the top, so their left entries can become highlighted. When otherAreaMenus is null
            // or empty, no spacer is added.
            areaList.value?.forEachIndexed { index, bean2 ->
                item {
                    AreaMenuItem(
                        bean2,
                        navigator,
                        model,
                        editMode,
                        expanded,
                        permissionsState,
                        index == (areaList.value?.size ?: 0) - 1
                    )
                }
            }
            // The placeholder is added only when all three groups are null or empty, so it never
            // sits between real groups.
            if (areaCityList.value.isNullOrEmpty() && areaMenus.value.isNullOrEmpty() && areaList.value.isNullOrEmpty()) {
                item { Text("暂无服务", Modifier.fillMaxWidth(), color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center) }
            }
        }
    }
}

/**
 * Draws one group: its title, then one row per child with an icon, the child's name and, in edit
 * mode, a badge. Here isSelected means edit mode and isEnabled is the refresh key. highlighted
 * asks for the trailing spacer after the last child.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AreaMenuItem(
    bean: AreaMenuBean2,
    navController: NavController,
    viewModel: MoreServiceViewModel,
    isSelected: Boolean,
    isEnabled: Boolean,
    permissionsState: MultiplePermissionsState,
    highlighted: Boolean = false
) {
    // A group with null or zero children shows its title and a "暂无服务" line. The loop below then
    // draws nothing, so the two branches never both draw rows.
    if (bean.children == null || bean.children?.size!! <= 0) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                text = bean.menuName.toString().let {
                    // Kotlin's toString on a null menuName gives "null", so that text and its
                    // upper-case form are shown as an empty title.
                    if (it == "null" || it == "NULL") {
                        ""
                    } else {
                        it
                    }
                },
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "暂无服务",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }
    // The group title is drawn inside the first child's clickable column. Tapping the title
    // therefore acts exactly like tapping the first child.
    bean.children?.forEachIndexed { index, bean2 ->
        Box {
            // This badge state is local to the child and plain remember. Inside a lazy item,
            // scrolling the group out of view and back discards it, and it is then recomputed from
            // myServices.
            var isAdded by remember { mutableStateOf(false) }
            LaunchedEffect(isEnabled) {
                // A child counts as added when any saved service has the same menuName, so
                // matching is by name only. myServices is read once here and not observed, so it
                // is re-read only when the refresh key flips or the item is composed again.
                isAdded = viewModel.myServices.value?.any { it.menuName == bean2.menuName } == true
            }
            Column(Modifier.fillMaxWidth()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .composed {
                            // composed lets the interaction source be remembered per element. A
                            // null indication gives the tap no ripple.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // In edit mode a tap only flips the local badge state; myServices
                                // is not changed here. Outside edit mode a tap asks for the
                                // location and storage permissions if any of them is still
                                // missing, and otherwise opens the service.
                                if (isSelected) {
                                    isAdded = !isAdded
                                } else if (!permissionsState.allPermissionsGranted) {
                                    permissionsState.launchMultiplePermissionRequest()
                                } else {
                                    // The service is opened with a bean rebuilt by
                                    // getCaiDanByWebServer from the child and its two full icon
                                    // paths (imgBasePath joined with icon and with homeIcon). The
                                    // cast throws if the controller is not a NavHostController.
                                    CommonMenuClick(
                                        YiBaoServerConfig.getCaiDanByWebServer(bean2, bean2.imgBasePath + bean2.icon, bean2.imgBasePath + bean2.homeIcon),
                                        navController as NavHostController
                                    )
                                }
                            }
                        }
                ) {
                    if (index == 0) {
                        Spacer(Modifier.padding(vertical = 6.dp))
                        Text(
                            text = bean.menuName.toString().let {
                                if (it == "null" || it == "NULL") {
                                    ""
                                } else {
                                    it
                                }
                            },
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.padding(vertical = 6.dp))
                    }
                    Spacer(Modifier.padding(vertical = 5.dp))
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Box(contentAlignment = Alignment.TopEnd) {
                            // The same loading image covers the loading, failed and null-data
                            // cases, so a missing icon never leaves a gap.
                            val painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(bean2.imgBasePath + bean2.icon)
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
                                    .padding(0.dp)
                                    .size(35.dp, 35.dp),
                                contentScale = ContentScale.Crop
                            )
                            // A badge shows only in edit mode: the delete mark when the child
                            // counts as added, and the add mark otherwise.
                            if (isSelected) {
                                if (isAdded) {
                                    Image(
                                        painter = painterResource(R.mipmap.commit_file_delete),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(15.dp, 15.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                } else {
                                    Image(
                                        painter = painterResource(R.mipmap.icon_moreserver_add),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(0.dp)
                                            .size(15.dp, 15.dp),
                                        contentScale = ContentScale.Crop
                                    )
                                }
                            }
                        }
                        Spacer(Modifier.padding(horizontal = 8.dp))
                        Text(text = bean2.menuName.toString(), color = Color.Black, fontSize = 13.sp)
                    }
                    Spacer(Modifier.padding(vertical = 5.dp))
                }
                // Extra space below the very last menu of the list
                if (highlighted && index == bean.children.size - 1) {
                    // The empty click handler takes taps on this blank area, so they reach nothing
                    // behind it and show no ripple.
                    Spacer(
                        Modifier
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { }
                            }
                            .padding(vertical = 200.dp)
                    )
                }
            }
        }
    }

}

/**
 * Draws one row of the flat list. It uses the same tap and badge logic as AreaMenuItem, but it
 * works on a MenuBean directly. Here selected is edit mode and isSelected is the refresh key,
 * which are the reverse of AreaMenuItem's parameter meanings. index 0 also draws the fixed section
 * title.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MenuItem(
    bean: MenuBean,
    navController: NavController,
    viewModel: MoreServiceViewModel,
    selected: Boolean,
    index: Int,
    mainViewModel: GxybMainViewModel,
    permissionsState: MultiplePermissionsState,
    isSelected: Boolean,
) {
    Box {
        val isAdded = remember { mutableStateOf(false) }
        // Recomputed on first composition and on each flip of the refresh key, again matching by
        // menuName against myServices.
        LaunchedEffect(isSelected) {
            isAdded.value = viewModel.myServices.value?.any { it.menuName == bean.menuName } == true
        }
        Column(Modifier.fillMaxWidth()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // This matches the tap handling in AreaMenuItem: in edit mode it flips
                            // only the local state, and otherwise it requests missing permissions
                            // or, with all granted, opens the service.
                            if (selected) {
                                isAdded.value = !isAdded.value
                            } else if (!permissionsState.allPermissionsGranted) {
                                permissionsState.launchMultiplePermissionRequest()
                            } else {
                                // Unlike AreaMenuItem, the bean is passed as is, with no rebuilt
                                // icon paths.
                                CommonMenuClick(bean, navController as NavHostController)
                            }
                        }
                    }
            ) {
                if (index == 0) {
                    Spacer(Modifier.padding(vertical = 6.dp))
                    Text(text = "医疗健康服务", color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.padding(vertical = 6.dp))
                }
                Spacer(Modifier.padding(vertical = 5.dp))
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Box(contentAlignment = Alignment.TopEnd) {
                        // The icon comes from webIcon. Null or failed loads show the loading
                        // image.
                        val painter = rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(bean.webIcon)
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
                                .padding(0.dp)
                                .size(35.dp, 35.dp),
                            contentScale = ContentScale.Crop
                        )
                        if (selected) {
                            if (isAdded.value) {
                                Image(
                                    painter = painterResource(R.mipmap.commit_file_delete),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(0.dp)
                                        .size(15.dp, 15.dp),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                Image(
                                    painter = painterResource(R.mipmap.icon_moreserver_add),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(0.dp)
                                        .size(15.dp, 15.dp),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                    Spacer(Modifier.padding(horizontal = 8.dp))
                    Text(text = bean.menuName.toString(), color = Color.Black, fontSize = 13.sp)
                }
                Spacer(Modifier.padding(vertical = 5.dp))
            }
        }
    }
}

/**
 * A single-line text field whose keyboard action key is Search, which calls onSearch. The field
 * draws no hint or border of its own; modifier comes from the caller.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    BasicTextField(
        value = query,
        onValueChange = { onQueryChange(it) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The text takes all the width left over, which keeps the clear icon pinned to the
                // end.
                Box(Modifier.weight(1f)) {
                    innerTextField()
                }
                // The clear icon shows only for a non-empty query. Clicking it only calls onClear,
                // and the caller must empty the query.
                if (query.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .size(15.dp)
                            .clickable { onClear() }
                    )
                }
            }
        }
    )
}

/**
 * Draws a saved service as an icon with its name. A null bean draws nothing, and the bean itself
 * is passed to onClick. In edit mode every card shows the delete badge.
 */
@Composable
fun MenuCard(
    bean: MenuBean?,
    selected: Boolean,
    onClick: ((MenuBean) -> Unit) = {}
) {
    if (bean != null) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onClick(bean) }
                },
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(contentAlignment = Alignment.TopEnd) {
                    Image(
                        painter = rememberAsyncImagePainter(bean.webIcon),
                        contentDescription = null,
                        modifier = Modifier.size(35.dp, 35.dp)
                    )
                    if (selected) {
                        Image(
                            painter = painterResource(R.mipmap.commit_file_delete),
                            contentDescription = null,
                            modifier = Modifier.size(15.dp, 15.dp)
                        )
                    }
                }
                Text(text = bean.menuName.toString(), color = Color.Black, fontSize = 13.sp)
            }
        }
    }

}

/**
 * Index 0 shows the grouped menus and 1 the flat list. Any other index draws nothing. isSelected
 * is edit mode and isEnabled is the refresh key, passed on as editMode and expanded.
 */
@Composable
fun TabContent(
    index: Int,
    scope: CoroutineScope,
    navigator: NavController,
    mainViewModel: GxybMainViewModel,
    model: MoreServiceViewModel,
    isSelected: Boolean,
    isEnabled: Boolean
) {
    when (index) {
        0 -> YiBaoMenuContent(scope, navigator, mainViewModel, model, isSelected, isEnabled)
        1 -> MoreServiceMenuContent(scope, navigator, mainViewModel, model, isSelected, isEnabled)
    }
}

/**
 * A white card around SelectButton, which receives the selected index and reports a new one
 * through onSelect.
 */
@Composable
fun TabRow(
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(Modifier.fillMaxWidth()) {
            SelectButton(selectedIndex) { onSelect(it) }
        }
    }
}

/**
 * Shows the saved services from model.myServices in a grid of MenuCard. The clicked bean is not
 * used. In edit mode any card flips the screen's refresh flag, so that every list item re-reads
 * myServices. Outside edit mode any card switches edit mode on.
 */
@Composable
fun MyServicesSection(
    navigator: NavController,
    mainViewModel: GxybMainViewModel,
    model: MoreServiceViewModel,
    isSelected: Boolean,
    onToggle: () -> Unit,
    onEditModeChange: (Boolean) -> Unit
) {
    val myServices = model.myServices.collectAsState()
    val showAll = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Row(Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp)) {
            Text(
                text = "我的服务",
                modifier = Modifier.padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.padding(horizontal = 6.dp))
            GridLayout(Modifier.padding(bottom = 0.dp), 5) {
                // A null list draws an empty grid next to the title.
                myServices.value?.forEach { menu ->
                    MenuCard(menu, isSelected) {
                        if (isSelected) {
                            onToggle()
                        } else {
                            onEditModeChange(true)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a search field, a search button and a dropdown of results. The query is saveable. The
 * dropdown's open state is plain remember, so it starts closed after recreation.
 */
@Composable
fun SearchSection(
    navigator: NavController,
    mainViewModel: GxybMainViewModel,
    model: MoreServiceViewModel,
    isSelected: Boolean,
    onEditModeChange: (Boolean) -> Unit
) {
    val query = rememberSaveable { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    val searchResults = mainViewModel.cityMenuSearchList.collectAsState()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Row(
            Modifier.padding(horizontal = 24.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SearchBar(
                query.value,
                { query.value = it },
                Modifier.weight(1f),
                { query.value = "" },
                {
                    // The query is sent as typed, with no check, so an empty string is searched
                    // too. The dropdown opens right after the call.
                    mainViewModel.searchCityMenu(query.value)
                    expanded.value = true
                }
            )
            Spacer(Modifier.padding(horizontal = 2.dp))
            Box(
                Modifier
                    .width(51.dp)
                    .height(35.dp)
                    .padding(horizontal = 0.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFF3B71E8))
                    .clickable {
                        // The button does exactly what the keyboard's Search action does.
                        mainViewModel.searchCityMenu(query.value)
                        expanded.value = true
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(text = "搜索", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            // The dropdown lists mainViewModel.cityMenuSearchList, which the search above fills.
            // Choosing an item closes the menu and opens that service.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.fillMaxWidth(),
                offset = DpOffset(0.dp, 15.dp)
            ) {
                // A null result list leaves the menu open but empty. Each result closes the menu
                // before navigating, and the cast throws if the controller is not a
                // NavHostController.
                searchResults.value?.forEach { menu ->
                    DropdownMenuItem(onClick = {
                        expanded.value = false
                        CommonMenuClick(menu, navigator as NavHostController)
                    }) {
                        Text(text = menu.menuName.toString())
                    }
                }
            }
        }
    }
}
