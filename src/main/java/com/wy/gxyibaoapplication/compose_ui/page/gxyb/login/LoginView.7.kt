package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import kotlinx.coroutines.CoroutineScope

//-----------------------------------------页面私有函数-------------------------------------------
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun showFingerPrintDialog(
    activity: ComponentActivity,
    model: LoginViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    //订阅指定用户开启了指纹认证方式
    val showFingerPrintLogin = model.showFingerPrintLogin.collectAsState()
    // The minimum height keeps the sheet at a usable size even when the list is null or empty and
    // no rows are drawn.
    Column(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 200.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list draws no rows; because the value is collected as state, new emissions from
        // the model recompose the rows.
        showFingerPrintLogin.value?.apply {
            forEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .notFastClickable {
                            // The tapped entry itself is passed, so the handler acts on that
                            // account, not on the whole list.
                            fingerprintItemClick(scope, it, activity, state, model)
                        }
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Together with the matching spacer below, this centres the account text and
                    // pushes the status label to the row's end.
                    Spacer(modifier = Modifier.weight(1F))
                    // A text that reads exactly "null" or "NULL" is shown as empty
                    Text(
                        text = "${it.account}".let { s -> if (s == "null" || s == "NULL") "" else s },
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.weight(1F))
                    // The label depends only on the entry's open flag.
                    if (it.open) Text(
                        text = "(已开启)".let { s -> if (s == "null" || s == "NULL") "" else s },
                        color = Color.Green,
                        fontSize = 14.sp
                    )
                    else Text(
                        text = "(未开启)".let { s -> if (s == "null" || s == "NULL") "" else s },
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

}
