package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.MoreService2Group
import kotlinx.coroutines.CoroutineScope

@Composable
private fun chooseMenuContent(initSelectPosition: Int, changeSelectPos: (Int) -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFFFFFFF),
        // cardElevation
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // This function keeps no selection state of its own. The caller's position is passed
            // only as the initial checked item, and every change is reported back through
            // changeSelectPos for the caller to store.
            MoreService2Group(
                defCheckPos = initSelectPosition,
                changeSelectPos = { changeSelectPos(it) },
            )
        }
    }
}

// Shows the menu of the selected tab: 0 = medical insurance, 1 = elderly care / health
@Composable
private fun allMenuContent(
    selectPosition: Int,
    scope: CoroutineScope,
    controller: NavHostController,
    model: GxybMainViewModel,
    moreServiceModel: MoreServiceViewModel,
    isEditModel: Boolean,
    isRefresh: Boolean
) {
    // Only positions 0 and 1 render a menu. Any other value leaves this area empty, because the
    // when has no else branch.
    when (selectPosition) {
        0 -> {
            YiBaoMenuContent(scope, controller, model, moreServiceModel, isEditModel, isRefresh)
        }
        1 -> {
            YLJKMenuContent(scope, controller, model, moreServiceModel, isEditModel, isRefresh)
        }
    }
}
