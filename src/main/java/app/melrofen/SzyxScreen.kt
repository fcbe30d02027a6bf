/*
 * A hospital list screen built with Jetpack Compose that can be filtered by a typed keyword or by
 * an area picked from a dropdown. Each filter change writes new values into model.query and then
 * calls refresh() on the paged hospital items, so the two filters share that one query object. A
 * keyword search clears the area code, and an area pick clears the keyword, so only one filter is
 * set at a time. The area list is requested once when the content enters composition and is read
 * back through model.areaList. Tapping a hospital navigates to a detail route that carries the
 * hospital as encoded JSON.
 */
package app.melrofen

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import b1.m1_2
import base.launch
import com.google.accompanist.flowlayout.FlowRow
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import refresh.SwipeRefreshList
import util.LogUtil

@Composable
fun SzyxContent(
    navCtrl: NavHostController,
    model: SzyxViewModel = viewModel()
) {
    val queryText = rememberSaveable { mutableStateOf("") }
    // The items can hold null placeholders while pages load, which HospitalItem has to tolerate.
    val hospitals = model.hospitalPager.collectAsLazyPagingItems()
    val showDropdown = remember { mutableStateOf(false) }
    // This starts as the all-areas label, and a keyword search resets it to that label.
    val selectedAreaName = rememberSaveable { mutableStateOf("全部") }

    // The key is Unit and never changes, so the area request runs once on entering composition and
    // not on each recomposition. onDispose is empty, so nothing is cancelled here when the screen
    // leaves.
    DisposableEffect(Unit) {
        model.launch {
            model.requestAreaList()
        }
        onDispose { }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6))) {
        Spacer(Modifier.padding(vertical = 5.dp))

        // onDone clears both the keyword and the text but does not call refresh(), so the list
        // keeps its current results until the next search or area pick. onSearch stores the text
        // even when it is empty.
        SearchBar(
            text = queryText.value,
            onValueChange = { queryText.value = it },
            onDone = {
                model.query.keyword = ""
                queryText.value = ""
            },
            onSearch = {
                val search = queryText.value
                val query = model.query
                query.keyword = search
                query.areaCode = null
                hospitals.refresh()
                selectedAreaName.value = "全部"
                LogUtil.log("search:" + queryText.value)
            }
        )

        // For example, if area X is picked and then "abc" is searched, the query ends up with
        // keyword "abc" and areaCode null, and the label shows the all-areas label again.
        Spacer(Modifier.padding(vertical = 8.dp))

        // The Box holds both the row and the menu so the DropdownMenu is anchored to this row's
        // position.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the label and the arrow icon open the menu, so either one works as the tap
                // target.
                Text(
                    "选择区域",
                    Modifier.clickable { showDropdown.value = true },
                    color = m1_2.b,
                    fontSize = 14.sp
                )
                Icon(
                    imageVector = j0.b_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp, 20.dp).clickable { showDropdown.value = true },
                    tint = Color(0xFF999999)
                )
                Spacer(Modifier.padding(horizontal = 10.dp))
                Text(selectedAreaName.value, color = m1_2.g_4, fontSize = 14.sp)
            }

            // onDismiss is always called with false, both from outside taps and after a pick.
            // Picking an area clears the typed text and sets the keyword to null, the opposite of
            // what a search does.
            AreaDropdown(
                expanded = showDropdown.value,
                onDismiss = { showDropdown.value = it },
                onSelect = {
                    selectedAreaName.value = it.areaName
                    LogUtil.log("onclick:areaName=" + it.areaName + " code=" + it.areaCode)
                    queryText.value = ""
                    // "-1" is the entry for all areas
                    if (it.areaCode == "-1") {
                        // Both branches differ only in areaCode: null for the all-areas entry,
                        // otherwise the picked code.
                        val query = model.query
                        query.areaCode = null
                        query.keyword = null
                        hospitals.refresh()
                    } else {
                        val query = model.query
                        query.areaCode = it.areaCode
                        query.keyword = null
                        hospitals.refresh()
                    }
                },
                viewModel = model
            )
        }

        // itemsIndexed from paging-compose passes a nullable bean for each index.
        SwipeRefreshList(hospitals) {
            itemsIndexed(hospitals) { index, bean ->
                HospitalItem(index, bean, model, navCtrl)
            }
        }
    }
}

@Composable
fun AreaDropdown(
    expanded: Boolean,
    onDismiss: (Boolean) -> Unit,
    onSelect: (SzyxAreaBean) -> Unit,
    viewModel: SzyxViewModel
) {
    // collectAsState with no initial value reads the flow's current value. An empty list renders
    // an empty menu.
    val areas = viewModel.areaList.collectAsState()
    val dropdownPadding = DpOffset(0.dp, 0.dp)

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss(false) },
        offset = dropdownPadding
    ) {
        FlowRow(
            modifier = Modifier.padding(horizontal = 24.dp),
            mainAxisSpacing = 20.dp,
            crossAxisSpacing = 20.dp
        ) {
            // Each chip reports the pick first and then closes the menu.
            areas.value.forEach { area ->
                AreaItem(area) {
                    onSelect(area)
                    onDismiss(false)
                }
            }
        }
    }
}

// Opens the detail page of the clicked hospital.
@Composable
fun HospitalClickModifier(
    model: SzyxViewModel,
    bean: HospitalBean,
    navCtrl: NavHostController
): Modifier =
    Modifier.clickable {
        // Gson turns the whole bean into JSON, and Uri.encode escapes characters such as "/" (as
        // %2F) so the JSON stays inside one path segment of the "szyx_detail/" route.
        navCtrl.navigate("szyx_detail/" + Uri.encode(Gson().toJson(bean)))
    }

@Composable
fun HospitalItem(index: Int, bean: HospitalBean?, model: SzyxViewModel, navCtrl: NavHostController) {
    // A null bean is a placeholder that has not loaded yet, and nothing is drawn for it.
    if (bean != null) {
        val shape = RoundedCornerShape(10.dp)
        // clickable comes before padding, so the 12dp outer gap also counts as part of the tap
        // target. composed is what lets the @Composable HospitalClickModifier be called while the
        // modifier chain is built.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .composed { HospitalClickModifier(model, bean, navCtrl) }
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
            shape = shape,
            color = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            HospitalCard(bean)
        }
    }
}

@Composable
private fun HospitalCard(bean: HospitalBean) {
    Column(modifier = Modifier.padding(12.dp)) {
        Text(text = "${bean.hospName}", fontSize = 14.sp)
    }
}

@Composable
fun AreaItem(bean: SzyxAreaBean, onClick: () -> Unit) {
    // clickable is placed outside the background and padding, so the whole blue chip, padding
    // included, responds to taps.
    Text(
        text = "${bean.areaName}",
        modifier = Modifier
            .clickable { onClick() }
            .background(Color(0xFF2F79F8), RoundedCornerShape(7.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
        color = m1_2.d,
        fontSize = 14.sp
    )
}

@Composable
fun SearchBar(
    text: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    onSearch: () -> Unit
) {
    // The keyboard's Search action and the trailing search icon both call the same onSearch, so
    // the two ways of searching behave identically.
    BasicTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .height(35.dp)
                    .border(1.dp, Color(0xFFCBCBCB), RoundedCornerShape(17.dp))
                    .clip(RoundedCornerShape(17.dp))
                    .background(m1_2.d),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.padding(horizontal = 6.dp))
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint is drawn under innerTextField in the same Box and only while the
                    // field is empty, so it disappears at the first typed character.
                    if (text.isEmpty()) {
                        Text(
                            "请输入关键字搜索医院",
                            color = Color(0xFF999999),
                            fontSize = 14.sp
                        )
                    }
                    innerTextField()
                }
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clear icon exists only while there is text, so onDone cannot be
                    // triggered on an empty field.
                    if (text.isNotEmpty()) {
                        Icon(
                            imageVector = j0.c_2.a(),
                            contentDescription = null,
                            modifier = Modifier.clickable { onDone() },
                            tint = m1_2.b
                        )
                    }
                    Spacer(Modifier.padding(horizontal = 3.dp))
                    // The search icon stays visible at all times, so a search can be started with
                    // an empty field. That empty string is then stored as the keyword.
                    Icon(
                        imageVector = j0.f_2.a(),
                        contentDescription = null,
                        modifier = Modifier.clickable { onSearch() },
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(Modifier.padding(horizontal = 6.dp))
            }
        }
    )
}
