package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.launch

// The "more services" screen: fetches the login token and the menu list for the chosen city,
// then lays out the search bar and the service sections in a scrollable column.
@Composable
fun MoreServicePage(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    model: MoreServiceViewModel = hiltViewModel()
) {
    val scrollInitState = mainVM.moreServiceScrollInit.collectAsState()
    val vScrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the token and menu loads run once when the page enters composition, not on
    // every recomposition.
    DisposableEffect(Unit) {
        if (ConstantManager.loginUser != null) {
            // The token request needs account, aac002 and userName all non-blank; otherwise no
            // call is made.
            if (!ConstantManager.loginUser?.account.isNullOrBlank() &&
                !ConstantManager.loginUser?.aac002.isNullOrBlank() &&
                !ConstantManager.loginUser?.userName.isNullOrBlank()
            ) {
                mainVM.getDRLoginToken(
                    ConstantManager.loginUser?.account,
                    ConstantManager.loginUser?.aac002,
                    ConstantManager.loginUser?.userName
                )
            }
        }

        // With no city chosen, or one whose area ID is null or blank, the menu list loads for
        // model.defaultCityID.
        if (mainVM.moreCityChoose.value == null) {
            model.getCaiDanListDataBySQLite(model.defaultCityID)
        } else if (mainVM.moreCityChoose.value?.areaId.isNullOrBlank()) {
            model.getCaiDanListDataBySQLite(model.defaultCityID)
        } else {
            // The !! holds because the branches above already sent null and blank area IDs to the
            // default city.
            model.getCaiDanListDataBySQLite(mainVM.moreCityChoose.value?.areaId!!)
        }

        onDispose {
            // Remember the scroll position so it can be restored next time
            mainVM.moreServiceScrollInit.value = vScrollState.value
        }
    }
    // rememberSaveable keeps edit mode across configuration changes; searchView and myService can
    // both toggle it through their callbacks.
    var isEditModel by rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(vScrollState)
    ) {
        // Runs once and restores the offset that onDispose stored on the previous visit.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                vScrollState.scrollTo(scrollInitState.value)
            }
        }

        searchView(navCtrl, mainVM, model, isEditModel) {
            isEditModel = it
        }
        myService(navCtrl, mainVM, model, isEditModel) {
            isEditModel = it
        }
        Spacer(Modifier.padding(vertical = 6.dp))
        hotService(navCtrl, mainVM)
        Spacer(Modifier.padding(vertical = 6.dp))
        ybService(navCtrl, mainVM, model, isEditModel)
        Spacer(Modifier.padding(vertical = 6.dp))
        ybzcService(navCtrl, mainVM, model, isEditModel)
        Spacer(Modifier.padding(vertical = 10.dp))
    }
    // Disabled, so back presses go to the enclosing handler
    BackHandler(enabled = false) {
    }
}
