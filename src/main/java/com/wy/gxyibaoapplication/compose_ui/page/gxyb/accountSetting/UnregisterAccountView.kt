/*
 * Renders an account-deletion screen: three read-only rows show the name, the account and a value
 * derived from aac002 of ConstantManager.loginUser, each under a starred label from editLeading,
 * followed by a rounded button. The button only sets openDialog to true. The confirmation
 * AlertDialog is composed while that flag is set, as a sibling of the form inside the outer Box.
 * Only the dialog's confirm button reaches settingVM.unregisterAccount, which gets the current
 * login fields and navCtrl, so the request and any later navigation are left to the view model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils

/**
 * navCtrl is only forwarded to settingVM.unregisterAccount; this screen never navigates by itself.
 */
@Composable
fun UnregisterPage(navCtrl: NavHostController, settingVM: AccountSettingViewModel) {
    // Holds dialog visibility with remember rather than rememberSaveable, so an open dialog is
    // closed again if the activity is recreated.
    val openDialog = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 108.dp minimum width lines the three values up at about the same x position
                // when the labels differ in length.
                editLeading("姓名:", modifier = Modifier.defaultMinSize(minWidth = 108.dp))
                // ConstantManager.loginUser is read directly during composition and is not Compose
                // state, so a change to it shows only after something else triggers recomposition.
                var user: LoginUser? = ConstantManager.loginUser
                // toString on a nullable value yields the text "null" when either the user or the
                // name is missing; for example, loginUser == null gives "null", which the next
                // check turns into an empty string.
                var text = user?.userName.toString()
                // Also blanks a value stored literally as "NULL"; any other value, including an
                // empty string, is shown unchanged.
                if (text == "null" || text == "NULL"){
                    text = ""
                }
                Text(
                    text = text,
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider(color = Color(0xFF999999))

            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                editLeading("手机号码:", modifier = Modifier.defaultMinSize(minWidth = 108.dp))
                var user: LoginUser? = ConstantManager.loginUser
                // Same null-to-empty handling as the name row, applied to the account, which is
                // also the first argument sent on confirmation.
                var text = user?.account.toString()
                if (text == "null" || text == "NULL"){
                    text = ""
                }
                Text(
                    text = text,
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider(color = Color(0xFF999999))

            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                editLeading("身份证号:", modifier = Modifier.defaultMinSize(minWidth = 108.dp))
                var user: LoginUser? = ConstantManager.loginUser
                // The possibly null aac002 goes straight to ConvertUtils.shieldAAC002 and its
                // result is shown as returned; this row has no "null" string check of its own.
                var text = ConvertUtils.shieldAAC002(user?.aac002)
                Text(
                    text = text,
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider(color = Color(0xFF999999))

            Spacer(modifier = Modifier.padding(vertical = 15.dp))
            // Modifier order matters here: padding before clip and background narrows the blue
            // pill by 24.dp on each side, and clickable placed after them limits the tap area to
            // that pill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable { openDialog.value = true },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "注销账号",
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }

        }
        // 弹框
        if (openDialog.value) {
            // A tap outside or the back button reaches onDismissRequest and only hides the dialog,
            // the same as the cancel button.
            AlertDialog(onDismissRequest = {
                openDialog.value = false
            }, buttons = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    TextButton(onClick = { openDialog.value = false }) {
                        Text(
                            text = "取消",
                            color = Color(0xFF1196F8),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                    // The flag is cleared before the call, so the dialog closes whatever the view
                    // model does; loginUser is read again at click time, and any of the three
                    // fields may be passed as null.
                    TextButton(onClick = {
                        openDialog.value = false
                        // 注销账号
                        settingVM.unregisterAccount(ConstantManager.loginUser?.account,ConstantManager.loginUser?.aac002,ConstantManager.loginUser?.userName,navCtrl)
                    }) {
                        Text(
                            text = "确认",
                            color = Color(0xFF1196F8),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }, title = {
                Text(
                    text = "注销账号",
                    color = Color(0xFF1196F8),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center
                )
            }, text = {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = "注销之后，客户本人的商保用户的所有信息(个人基本信息、订单信息、订单状态、理赔信息等)将被清空，请问您确定注销。",
                        color = Color.DarkGray,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }
            })
        }
    }
}

/**
 * Draws a form label as one Text, with a red asterisk followed by the tip in dark grey, both at
 * 16.sp; the modifier applies to the whole label.
 */
@Composable
private fun editLeading(tip: String, modifier: Modifier = Modifier) {
    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color.Red, fontSize = 16.sp)) {
                append("*")
            }
            withStyle(style = SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
                append(tip)
            }
        },
        modifier = modifier
    )
}
