/*
 * Builds the account settings page: read-only rows show the logged-in user's name, phone number
 * and formatted ID number, each read from UserHolder.loginUser during composition, and a rounded
 * blue button asks to cancel the account. One remembered Boolean, showDialog, links the parts. The
 * button sets it true, which composes the alert dialog. Tapping outside the dialog or pressing
 * Cancel sets it false through DismissDialogAction. Confirm runs LogoutAction, which closes the
 * dialog and passes the user's details and the NavController to the view model.
 */
package app.accountsetting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import common.TextUtil
import common.UserHolder

@Composable
fun AccountSettingScreen(navCtrl: NavController, settingVM: AccountSettingViewModel) {
    // Remembered so the dialog's open state survives recomposition; it starts again as false if
    // this composable leaves the composition.
    val showDialog = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        val modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp)
        Column(modifier = modifier) {
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            //姓名
            Row(modifier = Modifier.fillMaxWidth()) {
                // The 108dp minimum label width lines up the value column across all three rows,
                // as long as no label grows wider than that.
                InfoRow("姓名:", Modifier.widthIn(min = 108.dp))
                // When loginUser or userName is null, toString yields the text "null", so the next
                // check shows an empty field instead; a real name spelled "null" or "NULL" would
                // also be blanked.
                val uname = UserHolder.loginUser?.userName.toString()
                val blankName = "null" == uname || "NULL" == uname
                Text(text = if (blankName) "" else uname, color = Color.Black, fontSize = 16.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider(color = Color(0xFF999999))
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            //手机号码
            Row(modifier = Modifier.fillMaxWidth()) {
                InfoRow("手机号码:", Modifier.widthIn(min = 108.dp))
                // The account value shown as the phone number gets the same null-to-empty handling
                // as the name row.
                val account = UserHolder.loginUser?.account.toString()
                val blankAccount = "null" == account || "NULL" == account
                Text(text = if (blankAccount) "" else account, color = Color.Black, fontSize = 16.sp)
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider(color = Color(0xFF999999))
            Spacer(modifier = Modifier.padding(vertical = 6.dp))

            //身份证号
            Row(modifier = Modifier.fillMaxWidth()) {
                InfoRow("身份证号:", Modifier.widthIn(min = 108.dp))
                Text(
                    text = TextUtil.formatIdCard(UserHolder.loginUser?.aac002),
                    color = Color.Black,
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 2.dp))
            Divider(color = Color(0xFF999999))
            Spacer(modifier = Modifier.padding(vertical = 15.dp))
            // Padding comes before clip, background and clickable, so the blue pill and its tap
            // area are inset 24dp on each side; a tap in that margin does not open the dialog.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable { showDialog.value = true },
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
        // The dialog is in the composition only while the flag is true.
        if (showDialog.value) {
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                buttons = {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The weighted spacer takes all spare width, pushing both buttons to the
                        // right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // Keyed on the state object, the same dismiss callback is reused across
                        // recompositions, while LogoutAction below is built anew each time.
                        TextButton(onClick = remember(showDialog) { DismissDialogAction(showDialog) }) {
                            Text(text = "取消")
                        }
                        Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                        TextButton(onClick = LogoutAction(showDialog, navCtrl, settingVM)) {
                            Text(text = "确定")
                        }
                    }
                },
                title = { Text(text = "提示") },
                text = { Text(text = "确定注销账号吗?") }
            )
        }
    }
}
@Composable
fun InfoRow(text:String,modifier: Modifier=Modifier){
    // Red asterisk marker followed by the label text
    val label = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
            append("*")
        }
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 16.sp)) {
            append(text)
        }
    }
    Text(text = label, modifier = modifier)
}
