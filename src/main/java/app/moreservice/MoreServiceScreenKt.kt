/*
 * Builds the "more services" screen: a search bar with a results dropdown, a "my services" card, a
 * two-tab bar, and the content of the selected tab. On first composition, MoreServiceScreen asks
 * the main view model to load user data and the view model to load area menus. The tab content
 * then reads menu lists from GxybMainViewModel flows and the saved-service list from
 * MoreServiceViewModel. Two saveable flags are threaded through every section: isEditing switches
 * taps from opening a menu to adding or removing it, and flipping isChecked makes each menu row
 * re-read whether it is already saved.
 */
package app.moreservice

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
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.material.Text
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import app.util2.UserSession
import app.web.FlowLayout
import app.widget.ServiceTabRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root composable that owns the editing and refresh flags and passes them, with both view models,
 * to the search, "my services" and tab sections. The selected tab lives in mainVM.selectedTab, not
 * in local state, so it is kept in the main view model rather than reset with this composable.
 */
@Composable
fun MoreServiceScreen(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel = hiltViewModel()
) {
    // Tab clicks need this scope because emitting into selectedTab is a suspend call.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the body runs once when the screen enters composition and not on
    // recomposition; the loads are not repeated while the screen stays shown.
    DisposableEffect(Unit) {
        if (UserSession.user != null) {
            // User data is loaded only when a session user exists and account, aac002 and userName
            // are all non-blank; if any one is null or blank, nothing is requested.
            if (!UserSession.user?.account.isNullOrBlank() && !UserSession.user?.aac002.isNullOrBlank() && !UserSession.user?.userName.isNullOrBlank()) {
                mainVM.loadUserData(UserSession.user?.account, UserSession.user?.aac002, UserSession.user?.userName)
            }
        }
        // 初始化地区菜单，没有选中地区时使用默认地区
        if (mainVM.currentArea.value == null) {
            model.loadAreaMenus(model.defaultAreaId)
        } else {
            val areaId = mainVM.currentArea.value?.areaId
            // An area that is selected but has a null or blank areaId is treated like no area. For
            // example, an areaId of "" loads model.defaultAreaId.
            if (areaId.isNullOrBlank()) {
                model.loadAreaMenus(model.defaultAreaId)
            } else {
                // Reads the same currentArea value that was checked as non-blank just above.
                model.loadAreaMenus(mainVM.currentArea.value?.areaId!!)
            }
        }
        // Nothing was registered, so disposal has nothing to release.
        onDispose { }
    }
    // Saveable, so edit mode survives configuration changes. Search, "my services" and tab content
    // all read this one flag, so they switch modes together.
    var isEditing by rememberSaveable { mutableStateOf(false) }
    // The value of this flag carries no meaning; only its changes matter. Each flip re-keys the
    // LaunchedEffect in every MenuItem and AreaMenuItem, so their checked marks are recomputed
    // from model.myServices.
    var isChecked by rememberSaveable { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        // Editing can be toggled from this section as well as from the "my services" card, because
        // both write through the same setter.
        SearchSection(navCtrl, mainVM, model, isEditing) { isEditing = it }

        // The first lambda flips isChecked and is called when editing ends after a removal. The
        // second sets edit mode.
        MyServicesSection(
            navCtrl,
            mainVM,
            model,
            isEditing,
            { isChecked = !isChecked },
            { isEditing = it }
        )

        // Collected here so the tab bar and the tab content below always show the same index.
        val selectedTab by mainVM.selectedTab.collectAsState()
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // The tap is not applied locally. It is emitted into the view model flow, and the UI
        // updates once the collected value changes.
        TabBar(selectedTab) { index ->
            scope.launch { mainVM.selectedTab.emit(index) }
        }
        Divider()
        // Index 0 shows the area menu groups and index 1 shows the health menu list; see
        // TabContent.
        TabContent(selectedTab, scope, navCtrl, mainVM, model, isEditing, isChecked)
    }
    // 拦截返回键
    BackHandler { }
}

/**
 * Second tab: a fixed left label beside a scrollable list of mainVM.healthMenus. Each entry is a
 * MenuItem that opens the menu, asks for location and storage permissions, or adds or removes the
 * service, depending on edit mode and the permission state.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MenuListContent(
    scope: CoroutineScope,
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    isChecked: Boolean
) {
    // Null and empty lists are handled the same way further down: both show the placeholder text.
    val allMenus by mainVM.healthMenus.collectAsState()
    val listState = rememberLazyListState()
    // Tapping a menu outside edit mode needs every one of these three permissions to be granted;
    // otherwise the tap only launches the request.
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    )

    Row(modifier = Modifier.fillMaxSize()) {
        // Unlike the first tab, this left column has one fixed entry and no list state, so it does
        // not follow the right list's scrolling.
        LazyColumn(
            modifier = Modifier
                .width(95.dp)
                .fillMaxHeight()
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 0.dp)
        ) {
            item {
                Text(
                    text = "\u533b\u7597\u5065\u5eb7\u670d\u52a1",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(vertical = 12.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = listState
        ) {
            val menus = allMenus
            // Each menu becomes its own lazy item. The index is passed on so that only the item at
            // index 0 draws the section header above itself.
            if (menus != null && menus.size > 0) {
                menus.forEachIndexed { index, menu ->
                    item {
                        MenuItem(
                            menu,
                            navCtrl,
                            model,
                            isEditing,
                            index,
                            mainVM,
                            permissionsState,
                            isChecked
                        )
                    }
                }
            } else {
                item {
                    Text(
                        text = "\u6682\u65e0\u670d\u52a1",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Gray,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * First tab: a category column on the left and a menu list on the right, built from areaMenus1,
 * areaMenus2 and areaMenus3 concatenated in that order. Each group is exactly one item on both
 * sides, so item i on the left corresponds to item i on the right. This is what lets the two lists
 * highlight and scroll each other by plain index.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun YiBaoMenuContent(
    scope: CoroutineScope,
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    isChecked: Boolean
) {
    // 获取地区菜单数据
    val areaMenus1 by mainVM.areaMenus1.collectAsState()
    // All three lists are read as nullable. A null list adds no items and counts as size 0 in the
    // position sums below.
    val areaMenus2 by mainVM.areaMenus2.collectAsState()
    val areaMenus3 by mainVM.areaMenus3.collectAsState()
    val leftListState = rememberLazyListState()
    val rightListState = rememberLazyListState()
    // The right list's first visible index as last saved in the main view model; it is used to
    // restore the scroll position when this tab is shown again.
    val rightListIndex by mainVM.rightListIndex.collectAsState()
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_EXTERNAL_STORAGE"
        )
    )
    // derivedStateOf makes readers recompose, and the effect below restart, only when the first
    // visible index changes, not on every pixel of scrolling.
    val rightFirstVisible by remember { derivedStateOf { rightListState.firstVisibleItemIndex } }

    // 左侧分类列表跟随右侧菜单列表滚动
    LaunchedEffect(rightFirstVisible) {
        // Because group indices line up on both sides, the left category for the top right group
        // is scrolled to the top of the left list. For example, when right item 4 becomes first
        // visible, left item 4 is scrolled to the top.
        leftListState.scrollToItem(rightFirstVisible, 0)
    }

    // Runs once per entry into composition. It restores the saved scroll position and, on disposal
    // (such as switching tabs), stores the current one back into the view model.
    DisposableEffect(Unit) {
        scope.launch {
            // The lists are checked once, at launch. If all three are still empty then, no restore
            // happens, even if data arrives later.
            if (!areaMenus1.isNullOrEmpty() || !areaMenus2.isNullOrEmpty() || !areaMenus3.isNullOrEmpty()) {
                rightListState.scrollToItem(rightListIndex)
            }
        }
        onDispose {
            // The delegated state is read when disposal happens, so the stored index is the one
            // visible at that moment, not the one from first composition.
            mainVM.rightListIndex.value = rightFirstVisible
        }
    }

    Row(modifier = Modifier.fillMaxSize()) {
        // Left column: one text per group. The group whose index equals the right list's first
        // visible item gets a white background, and tapping a group jumps the right list to it.
        LazyColumn(
            modifier = Modifier
                .width(95.dp)
                .fillMaxHeight()
                .background(Color(0xFFF4F4F4))
                .padding(horizontal = 0.dp),
            state = leftListState
        ) {
            // For areaMenus1, the index within the list is already the global position, because
            // these groups come first.
            areaMenus1?.forEachIndexed { index, menu ->
                item {
                    Text(
                        text = menu.menuName.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (rightFirstVisible == index) Color.White else Color.Transparent)
                            .clickable { scope.launch { rightListState.scrollToItem(index) } }
                            .padding(vertical = 12.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            areaMenus2?.forEachIndexed { index, menu ->
                item {
                    // The global position is offset by the size of the earlier list. For example,
                    // with 3 groups in areaMenus1, the areaMenus2 group at index 1 is at position
                    // 4 on both sides.
                    val position = (areaMenus1?.size ?: 0) + index
                    Text(
                        text = menu.menuName.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (rightFirstVisible == position) Color.White else Color.Transparent)
                            .clickable { scope.launch { rightListState.scrollToItem(position) } }
                            .padding(vertical = 12.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            areaMenus3?.forEachIndexed { index, menu ->
                item {
                    // Both earlier list sizes are added. For example, with sizes 3 and 2, the
                    // areaMenus3 group at index 0 is at position 5.
                    val position = (areaMenus1?.size ?: 0) + (areaMenus2?.size ?: 0) + index
                    Text(
                        text = menu.menuName.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (rightFirstVisible == position) Color.White else Color.Transparent)
                            .clickable { scope.launch { rightListState.scrollToItem(position) } }
                            .padding(vertical = 12.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Right list: each group renders as a single AreaMenuItem item, in the same order as the
        // left column, which keeps the index mapping valid.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 15.dp),
            state = rightListState
        ) {
            // Groups from areaMenus1 and areaMenus2 never get the trailing spacer, since isLast
            // keeps its default of false.
            areaMenus1?.forEach { menu ->
                item {
                    AreaMenuItem(menu, navCtrl, model, isEditing, isChecked, permissionsState)
                }
            }
            areaMenus2?.forEach { menu ->
                item {
                    AreaMenuItem(menu, navCtrl, model, isEditing, isChecked, permissionsState)
                }
            }
            // Only the final group of areaMenus3 gets isLast, so only that group adds the extra
            // bottom space.
            areaMenus3?.forEachIndexed { index, menu ->
                item {
                    AreaMenuItem(
                        menu,
                        navCtrl,
                        model,
                        isEditing,
                        isChecked,
                        permissionsState,
                        isLast = index == (areaMenus3?.size ?: 0) - 1
                    )
                }
            }
            // The placeholder is shown only when all three lists are null or empty. If any group
            // exists, the groups are listed instead.
            if (areaMenus1.isNullOrEmpty() && areaMenus2.isNullOrEmpty() && areaMenus3.isNullOrEmpty()) {
                item {
                    Text(
                        text = "\u6682\u65e0\u670d\u52a1",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Gray,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * 地区菜单分组
 *
 * @param areaMenu 菜单分组
 * @param nav 导航控制器
 * @param model MoreService 视图模型
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AreaMenuItem(
    areaMenu: AreaMenuBean2,
    nav: NavController,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    isChecked: Boolean,
    permissionsState: MultiplePermissionsState,
    isLast: Boolean = false
) {
    // Renders one group: its header above the first child, then one tappable row per child. A
    // group with no children still produces a header and a placeholder, so it stays one right-list
    // item and keeps the index mapping with the left column.
    val menuList = areaMenu.children

    if (menuList.isNullOrEmpty()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A missing name that goes through toString becomes the text "null", so both spellings
            // are turned into an empty header.
            val name = areaMenu.menuName.toString()
            Text(
                text = if (name == "null" || name == "NULL") "" else name,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "\u6682\u65e0\u670d\u52a1",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // Each child is handled on its own here; the group header is drawn inside the first child's
    // clickable column, not as a separate item.
    menuList?.forEachIndexed { index, child ->
        Box {
            // The local mark is plain remember, so it starts false and is set by the effect below.
            // Until that effect runs, a saved service briefly shows as unchecked.
            var checked by remember { mutableStateOf(false) }
            // Runs on first composition and again whenever the parent flips isChecked. Saved state
            // is matched by menuName, so two children with the same name are marked together.
            LaunchedEffect(isChecked) {
                checked = model.myServices.value.orEmpty().any { it.menuName == child.menuName }
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .composed {
                            // composed gives the modifier factory a composition, which remember
                            // needs for the interaction source. The null indication removes the
                            // ripple.
                            clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() }
                            ) {
                                // In edit mode a tap adds or removes the child through the view
                                // model and flips the local mark right away, without waiting for
                                // myServices to emit.
                                if (isEditing) {
                                    if (checked) model.removeMyService(child) else model.addMyService(child)
                                    checked = !checked
                                } else if (permissionsState.allPermissionsGranted) {
                                    model.openAreaMenu(nav, child)
                                } else {
                                    permissionsState.launchMultiplePermissionRequest()
                                }
                            }
                        }
                ) {
                    if (index == 0) {
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                        // Same handling of "null" as in the empty-group branch above.
                        var name = areaMenu.menuName.toString()
                        if (name == "null" || name == "NULL") {
                            name = ""
                        }
                        Text(
                            text = name,
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(contentAlignment = Alignment.TopEnd) {
                            // The icon URL is the string concatenation of imgBasePath and icon.
                            // The loading image is used as placeholder, error and fallback.
                            val request = ImageRequest.Builder(LocalContext.current)
                                .data(child.imgBasePath + child.icon)
                                .crossfade(true)
                                .build()
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = request,
                                    placeholder = painterResource(R.mipmap.icon_menu_loading),
                                    error = painterResource(R.mipmap.icon_menu_loading),
                                    fallback = painterResource(R.mipmap.icon_menu_loading),
                                    contentScale = ContentScale.Crop
                                ),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(0.dp)
                                    .size(35.dp, 35.dp),
                                contentScale = ContentScale.Crop
                            )
                            // The badge is drawn only in edit mode: the delete image when the
                            // child is saved, the add image when it is not.
                            if (isEditing) {
                                if (checked) {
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
                        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                        Text(
                            text = child.menuName.toString(),
                            color = Color.Black,
                            fontSize = 13.sp
                        )
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
                // Only the last child of the group flagged isLast gets this spacer: the navigation
                // bar inset plus 200dp above and below. The extra height lets the final groups
                // scroll up to become the first visible item.
                if (isLast && index == menuList.size - 1) {
                    Spacer(
                        modifier = Modifier
                            .navigationBarsPadding()
                            .padding(vertical = 200.dp)
                    )
                }
            }
        }
    }
}

/**
 * Row for one health menu, with the same edit and permission logic as an AreaMenuItem child. It
 * opens through mainVM.openMenu instead of the area-menu call and loads its icon from
 * menu.webIcon. The index only decides whether the fixed section header is drawn above the row.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MenuItem(
    menu: MenuBean,
    navCtrl: NavController,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    index: Int,
    mainVM: GxybMainViewModel,
    permissionsState: MultiplePermissionsState,
    isChecked: Boolean
) {
    Box {
        // Starts false and is overwritten by the effect below. It is only kept while the item
        // stays composed in the lazy list.
        var checked by remember { mutableStateOf(false) }
        // Restarted by each flip of isChecked. Saved state is matched by menuName, as in
        // AreaMenuItem.
        LaunchedEffect(isChecked) {
            checked = model.myServices.value.orEmpty().any { it.menuName == menu.menuName }
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .composed {
                        clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            // In edit mode the tap only changes the saved services, and the local
                            // mark is flipped at the same time.
                            if (isEditing) {
                                if (checked) model.removeMyService(menu) else model.addMyService(menu)
                                checked = !checked
                            } else if (permissionsState.allPermissionsGranted) {
                                // Runs only when all three permissions are granted; otherwise the
                                // next branch requests them and nothing opens.
                                mainVM.openMenu(navCtrl, menu)
                            } else {
                                permissionsState.launchMultiplePermissionRequest()
                            }
                        }
                    }
            ) {
                // Only the first row carries the section header, so the header scrolls together
                // with that row.
                if (index == 0) {
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    Text(
                        text = "\u533b\u7597\u5065\u5eb7\u670d\u52a1",
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                }
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(contentAlignment = Alignment.TopEnd) {
                        // The loading image covers the placeholder, error and null-data cases.
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(menu.webIcon)
                            .crossfade(true)
                            .build()
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = request,
                                placeholder = painterResource(R.mipmap.icon_menu_loading),
                                error = painterResource(R.mipmap.icon_menu_loading),
                                fallback = painterResource(R.mipmap.icon_menu_loading),
                                contentScale = ContentScale.Crop
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(0.dp)
                                .size(35.dp, 35.dp),
                            contentScale = ContentScale.Crop
                        )
                        if (isEditing) {
                            if (checked) {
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
                    Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                    Text(
                        text = menu.menuName.toString(),
                        color = Color.Black,
                        fontSize = 13.sp
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
            }
        }
    }
}

/**
 * Single-line text field whose decoration puts a clear icon after the text. Any IME action, not
 * just the search key, calls onSearch. Text changes are passed straight to onValueChange, so the
 * caller owns the value.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClear: () -> Unit,
    onSearch: () -> Unit
) {
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onAny = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight keeps the typed text filling the row while leaving room for the clear
                // icon.
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                // The clear icon is shown only when there is text, so an empty field has nothing
                // to clear.
                if (value.isNotEmpty()) {
                    Image(
                        painter = painterResource(R.mipmap.commit_file_delete),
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
 * Compact icon-and-name card used both in the "my services" card and in the search results.
 * isChecked only adds the delete badge, and a tap passes the non-null menu to onClick.
 */
@Composable
fun MenuCard(
    menu: MenuBean?,
    isChecked: Boolean,
    onClick: (MenuBean) -> Unit = {}
) {
    // A null menu draws nothing, so null entries in a list take up no space.
    if (menu == null) return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .composed {
                // Same ripple-free click as the menu rows. It hands back the menu that was
                // captured after the null check.
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) { onClick(menu) }
            },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color.White,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(vertical = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopEnd) {
                // Unlike the menu rows, this painter has no placeholder or error image, so nothing
                // is drawn while loading or on failure.
                Image(
                    painter = rememberAsyncImagePainter(menu.webIcon),
                    contentDescription = null,
                    modifier = Modifier.size(35.dp),
                    contentScale = ContentScale.Crop
                )
                // The badge signals that a tap will remove this entry; the caller decides what the
                // tap actually does.
                if (isChecked) {
                    Image(
                        painter = painterResource(R.mipmap.commit_file_delete),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Text(
                text = menu.menuName.toString(),
                color = Color.Black,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Picks the tab body from the selected index.
 */
@Composable
fun TabContent(
    selectedTabIndex: Int,
    scope: CoroutineScope,
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    isChecked: Boolean
) {
    // Only 0 and 1 are handled; any other index renders nothing.
    when (selectedTabIndex) {
        0 -> { YiBaoMenuContent(scope, navCtrl, mainVM, model, isEditing, isChecked) }
        1 -> {
            MenuListContent(
                scope,
                navCtrl,
                mainVM,
                model,
                isEditing,
                isChecked
            )
        }
    }
}

/**
 * Card wrapper around ServiceTabRow. The selected index is passed through unchanged, and taps are
 * forwarded to onSelectTab, which does not change local state.
 */
@Composable
fun TabBar(
    selectedTabIndex: Int,
    onSelectTab: (Int) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The tab row reports the tapped index; the screen turns it into an emit on
            // mainVM.selectedTab.
            ServiceTabRow(selectedTabIndex) { onSelectTab(it) }
        }
    }
}

// 我的服务部分
@Composable
fun MyServicesSection(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    onRefresh: () -> Unit,
    onEditingChange: (Boolean) -> Unit
) {
    // Shows the saved services from model.myServices; a null list shows no cards, only the edit
    // toggle.
    val myServices by model.myServices.collectAsState()
    // Records whether any service was removed during the current edit session. Plain remember, so
    // it is lost on configuration change.
    var changed by remember { mutableStateOf(false) }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Row(modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)) {
            Text(
                text = "\u6211\u7684\u670d\u52a1",
                modifier = Modifier.padding(vertical = 8.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            // The cards and the edit toggle share one flow layout, so the toggle appears after the
            // last saved service.
            FlowLayout(Modifier.padding(bottom = 0.dp), 5.dp) {
                myServices.orEmpty().forEach { menu ->
                    MenuCard(menu = menu, isChecked = isEditing) {
                        if (isEditing) {
                            model.removeMyService(it)
                            changed = true
                        } else {
                            mainVM.openMenu(navCtrl, it)
                        }
                    }
                }
                // Toggle text for leaving or entering edit mode. The two strings swap with
                // isEditing.
                Text(
                    text = if (isEditing) "\u5b8c\u6210" else "\u7f16\u8f91",
                    modifier = Modifier.clickable {
                        // onRefresh is called only when leaving edit mode after at least one
                        // removal from this card. It flips isChecked so the list rows re-read
                        // their marks. For example, removing two cards and tapping the toggle
                        // calls onRefresh once.
                        if (isEditing && changed) {
                            changed = false
                            onRefresh()
                        }
                        // Runs on every tap, after the optional refresh, so edit mode always
                        // flips.
                        onEditingChange(!isEditing)
                    },
                    color = Color.Black,
                    fontSize = 13.sp
                )
            }
        }
    }
}

// 搜索部分
@Composable
fun SearchSection(
    navCtrl: NavController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel,
    isEditing: Boolean,
    onEditingChange: (Boolean) -> Unit
) {
    // The query is saveable, so it survives configuration changes. The dropdown flag is not and
    // starts closed again.
    var searchText by rememberSaveable { mutableStateOf("") }
    var expanded by remember { mutableStateOf(false) }
    // Results come from the main view model; a null value shows an empty dropdown.
    val searchResults by mainVM.searchResults.collectAsState()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clearing only empties the text, and the dropdown state stays as it is. A search from
            // the keyboard runs the query and opens the dropdown.
            SearchField(
                searchText,
                { searchText = it },
                Modifier.weight(1f),
                { searchText = "" },
                {
                    mainVM.searchMenus(searchText)
                    expanded = true
                }
            )
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            // The search button does the same as the keyboard action: it runs the query for the
            // current text and opens the dropdown.
            Box(
                modifier = Modifier
                    .width(51.dp)
                    .height(35.dp)
                    .padding(horizontal = 0.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Color(0xFF3B71E8))
                    .clickable {
                        mainVM.searchMenus(searchText)
                        expanded = true
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "\u641c\u7d22",
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Dismissing, for example by tapping outside, closes the dropdown but leaves the query
            // and results in place.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.fillMaxWidth(),
                offset = DpOffset(0.dp, 15.dp)
            ) {
                // Results are shown without edit badges. Picking one closes the dropdown first,
                // then opens the menu through the main view model.
                searchResults.orEmpty().forEach { menu ->
                    MenuCard(menu = menu, isChecked = false) {
                        expanded = false
                        mainVM.openMenu(navCtrl, it)
                    }
                }
            }
        }
    }
}
