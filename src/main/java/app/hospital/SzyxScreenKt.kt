/*
 * Builds a hospital search screen: a rounded search bar, an area picker that opens a dropdown of
 * area chips, and a swipe-refreshable paged list of hospital cards. Search text and the chosen
 * area are written into viewModel.repository as two filters, and each change to either clears the
 * other before pagingData.refresh() is called. The area list is requested once when the screen
 * first composes, and AreaDropdown reads it through viewModel.selectedItem. Tapping a card hands
 * the hospital and the NavController to viewModel.onHospitalClick.
 */
package app.hospital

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
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.google.accompanist.flowlayout.FlowRow
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxViewModel
import logging.Logger
import widget.SwipeRefreshList

/** @noinspection unused*/
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SzyxScreen(navCtrl: NavController, viewModel:SzyxViewModel = viewModel()) {

    // Only the text in the box lives here, saved across configuration changes; repository.query is
    // copied from it only when a search runs or the box is cleared.
    val query = rememberSaveable { mutableStateOf("") }
    // Paged items from the view model's flow. Every refresh() below comes after the repository
    // filter fields are assigned, so those assignments are already in place when the reload is
    // requested.
    val pagingData = viewModel.pagingFlow.collectAsLazyPagingItems()
    // 展开或收缩下拉列表
    var areaExpand by remember {  mutableStateOf(false) }
    // Only a display label, starting at "全部" and reset to it on each keyword search; the filter
    // itself is repository.area.
    var area = rememberSaveable { mutableStateOf("全部") }

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition; nothing needs releasing, so onDispose is empty.
    DisposableEffect(Unit) {
        viewModel.getAreaList()
        onDispose { }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
    ) {
        Spacer(modifier = Modifier.padding(vertical = 5.dp))
        SearchBar(
            query = query.value, //输入框变量
            onValueChange = { newText -> query.value = newText},  //输入框更新
            onClear = {
                query.value = ""
                viewModel.repository.query = ""
                            },
            onSearch = {
                viewModel.repository.query = query.value
                //查询，状态变空, 否则都是多个查询条件叠加
                viewModel.repository.area = null
                pagingData.refresh()
                area.value = "全部"

                Logger.log("search:"+query.value)

            }//启动搜索，
        )
        //选择器
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        // The Box wraps both the picker row and AreaDropdown, so the dropdown opens relative to
        // this box.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically ){
                Text( text = "选择区域" , modifier = Modifier.clickable { areaExpand = true}, color = Color.Black, fontSize = 14.sp)
                Icon(
                    Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { areaExpand = true },
                    tint = Color(0xFF999999)
                )
                Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                Text(text = area.value, color = Color.Blue, fontSize = 14.sp )
            }
            // Picking an area empties the search text and sets repository.query to null, so
            // results are filtered by area alone; an areaCode of "-1" also sets the area filter to
            // null, which leaves neither filter set.
            AreaDropdown( areaExpand, onDismiss = { areaExpand =it }, onAreaSelected = {
                    area.value = it.areaName
                Logger.log("onclick:areaName="+it.areaName+" code="+it.areaCode)
                //查询，状态变空, 否则都是多个查询条件叠加
                query.value = ""
                if(it.areaCode =="-1"){
                    viewModel.repository.area = null
                    viewModel.repository.query = null
                    pagingData.refresh()
                }else{
                    viewModel.repository.area = it.areaCode
                    viewModel.repository.query = null
                    pagingData.refresh()
                }
            }, viewModel=viewModel) //点击区域
        }
        //搜索结果
        SwipeRefreshList(pagingData) {
            // Paging can hand out null entries, for example placeholders; HospitalItem returns
            // early for those.
            itemsIndexed(pagingData) { index, hospital ->
                HospitalItem(index, hospital, viewModel, navCtrl)
            }
        }

    }
}


/**
 * 搜索栏
 */
@Composable
fun SearchBar(query: String,
              onValueChange: (String) -> Unit,
              onClear:()->Unit,
              onSearch:()->Unit
              )
{
    // The keyboard Search action and the search icon both call the same onSearch, so either one
    // starts a search.
    BasicTextField(
        value = query,
        onValueChange = onValueChange,
        keyboardOptions  = KeyboardOptions(imeAction = ImeAction.Search), // 回车事件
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
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // 输入为空时显示提示文字
                    if (query == "") {
                        // The hint is drawn in the same Box as innerTextField and only while the
                        // text is empty, so typed text replaces it.
                        Text(text = "请输入关键字搜索医院", color = Color(0xFF999999), fontSize = 14.sp)
                    }
                    innerTextField()
                }
                Row(modifier = Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
                    //显示清空按钮
                    if(query.isNotEmpty()) {
                        // The clear icon appears only when there is text to clear.
                        Icon(
                            Icons.Filled.Clear,
                            contentDescription = null,
                            modifier = Modifier.clickable { onClear() },
                            tint = Color.Black
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 3.dp))
                    //搜索按钮
                    Icon(
                        Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.clickable { onSearch() },
                        tint = Color(0xFF999999)
                    )
                }
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
            }
        },
        )
}

@Composable
fun AreaChip(area: SzyxAreaBean, onClick: () -> Unit) {

    // Modifier order matters here: clickable comes first, so the whole padded chip takes taps;
    // background comes before padding, so the blue fills the padded area.
    Text(
        text = area.areaName.toString(),
        color = Color.White,
        fontSize = 14.sp,
        modifier = Modifier
            .clickable { onClick() }
            .background(Color(0xFF2F79F8), RoundedCornerShape(7.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
    )
}



@Composable
fun AreaDropdown(expand: Boolean, onDismiss:(Boolean)->Unit, onAreaSelected:(SzyxAreaBean)->Unit, viewModel:SzyxViewModel ) {
    // observeAsState starts as null until the LiveData emits, so the dropdown shows no chips until
    // the area list arrives.
    val areas by viewModel.selectedItem.observeAsState()

    DropdownMenu(expanded = expand,
        onDismissRequest = { onDismiss(false) },
        offset = DpOffset(0.dp, 0.dp)
        ) {
        FlowRow(
            modifier = Modifier.padding(horizontal = 24.dp),
            mainAxisSpacing = 20.dp,
            crossAxisSpacing = 20.dp
        ) {
            // The chips wrap onto new lines through FlowRow, spaced 20dp along and across rows.
            areas?.forEach { item ->
                AreaChip(item) {
                    // The menu is closed first, and then the selection callback runs its filter
                    // changes and refresh.
                    onDismiss(false)
                    onAreaSelected(item)
                }
            }
        }

    }
}




/*
* 单个住院机构具体内容
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HospitalItem(index: Int, hospital: HospitalBean?, viewModel: SzyxViewModel,
                 navController: NavController){

    // Null paged entries render nothing.
    hospital ?: return

    Surface (
        modifier = Modifier
            .fillMaxWidth()
            .composed { clickable { viewModel.onHospitalClick(hospital, navController) } }
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color(0xFFFFFFFF),
        elevation = 0.dp
    ){
        // The value returned by HospitalDetailContent is itself called, so the card body is
        // whatever that returned function emits.
        HospitalDetailContent(hospital = hospital )()
    }
}
