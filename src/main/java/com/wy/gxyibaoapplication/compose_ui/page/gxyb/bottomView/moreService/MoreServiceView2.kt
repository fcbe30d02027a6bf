package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.launch

// The MoreServicePage2 screen: it loads the menu data and lays out the search bar,
// the user's menus, the menu type selector, a divider and the full menu list.

@Composable
fun MoreServicePage2(navCtrl: NavHostController, mainVM: GxybMainViewModel, model: MoreServiceViewModel = hiltViewModel()) {
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the token fetch and menu load run once when the page enters composition,
    // not on every recomposition.
    DisposableEffect(Unit) {
        if (ConstantManager.loginUser != null
            && !ConstantManager.loginUser?.account.isNullOrBlank()
            && !ConstantManager.loginUser?.aac002.isNullOrBlank()
            && !ConstantManager.loginUser?.userName.isNullOrBlank()
        ) {
            //“更多”界面，加载时判断
            mainVM.getDRLoginToken(ConstantManager.loginUser?.account, ConstantManager.loginUser?.aac002, ConstantManager.loginUser?.userName)
        }

        // Falls back to the model's default city when no city is chosen or its areaId is blank;
        // the else branch's !! relies on this check.
        if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()) {
            model.getCaiDanListDataBySQLite(model.defaultCityID)
        } else {
            model.getCaiDanListDataBySQLite(mainVM.moreCityChoose.value?.areaId!!)
        }

        onDispose {

        }
    }

    var showEdit by rememberSaveable { mutableStateOf(false) }
    // Only the flip of this flag matters, not its value: toggling it after a save changes an
    // argument of allMenuContent, so the full menu list recomposes.
    var saveRefresh by rememberSaveable { mutableStateOf(false) }


    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        //搜索菜单
        searchView(navCtrl, mainVM, model, showEdit) {
            showEdit = it
        }
        //我的常用
        myService(navCtrl, mainVM, model, showEdit, {
            //刷新界面
            saveRefresh = !saveRefresh
        }) {
            showEdit = it
        }

        //全部类型菜单
        val index =mainVM.indexChooseSever.collectAsState()
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        chooseMenuContent(index.value) {
            // emit is a suspend call, so it runs in the remembered scope; the new index comes back
            // through collectAsState.
            scope.launch {
                mainVM.indexChooseSever.emit(it)
            }
        }
        Divider()
        allMenuContent(index.value, scope, navCtrl, mainVM, model, showEdit, saveRefresh)
    }

    // Disabled, so back presses are not intercepted here
    BackHandler(enabled = false) {
    }
}
