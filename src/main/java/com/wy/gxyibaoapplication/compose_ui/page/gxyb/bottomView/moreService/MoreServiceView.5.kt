package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@Composable
private fun searchView(
    navCtrl: NavHostController,
    mainVM: GxybMainViewModel,
    msVM: MoreServiceViewModel,
    isEditModel: Boolean,
    changeEditState: (isEdit: Boolean) -> Unit
) {
    // rememberSaveable keeps the typed query across configuration changes and process recreation,
    // while the menu's open state below uses plain remember and so reopens closed.
    var searchText by rememberSaveable { mutableStateOf("") }
    var expandedSearch by remember { mutableStateOf(false) }


    // Collected as state so the dropdown recomposes whenever the view model emits a new list.
    val cityMenuSearchList = mainVM.cityMenuSearchList.collectAsState()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 0.dp,
                horizontal = 0.dp
            ),
        shape = RoundedCornerShape(0.dp),
        backgroundColor = Color.White,

        elevation = 3.dp,
    ) {
        Row(modifier = Modifier.padding(
            vertical = 7.dp,
            horizontal = 24.dp
        ), verticalAlignment = Alignment.CenterVertically) {
            // Only the last callback opens the dropdown; clearing resets the query without closing
            // it.
            customSearchEdit(searchText, { searchText = it },
                Modifier.weight(1F), { searchText = "" }, { expandedSearch = true })


            // The parent owns the edit state; this view can only report leaving it, through
            // changeEditState(false).
            if (isEditModel) {
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text(
                    text = "编辑完成",
                    color = Color.Black, fontSize = 14.sp,
                    modifier = Modifier.clickable {
                        changeEditState.invoke(false)
                    })
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }

            DropdownMenu(
                modifier = Modifier.fillMaxWidth(),
                expanded = expandedSearch,
                offset = DpOffset(0.dp, 15.dp),
                onDismissRequest = { expandedSearch = false },
            ) {
                // An empty list opens an empty menu. Choosing an item only closes the menu, and
                // each item shows its toString().
                cityMenuSearchList.value.forEach {
                    DropdownMenuItem(onClick = { expandedSearch = false }) {
                        Text(text = it.toString())
                    }
                }
            }

        }
    }
}
