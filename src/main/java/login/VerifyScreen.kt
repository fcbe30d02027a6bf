package login

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.webview.InputField
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.ZFBfaceBundleData
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.TimerDisposable
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.beltadex.lib_common.util.XToastUtils
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.SendPhoneCodeClick
import kotlinx.coroutines.launch

/**
 * Verification step before login: shows the masked ID number and the phone from data, collects an
 * SMS code, then starts FenneNiaActivity. data may be null, in which case every field falls
 * back to empty text or null.
 */
@Composable
fun VerifyPage(
    data: checkLoginData?,
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    model: LoginViewModel = hiltViewModel(),
    mainVM: GxybMainViewModel
) {
    // Seconds left before a new code may be requested. At 0 or below, the trailing button reads
    // "获取验证码" again.
    val count = remember { mutableStateOf(0) }
    val focusManager = LocalFocusManager.current
    // The timer writes into count, so both are remembered together. A timer rebuilt on
    // recomposition would not be the one that is running.
    val timer = remember { mutableStateOf(SmsCountdownTimer(count)) }
    val scope = rememberCoroutineScope()


    // ---------------------------------------------
    // 倒计时逻辑
    // ---------------------------------------------
    DisposableEffect(Unit) {
        // Keyed on Unit, so the collector starts once when the page enters composition and the
        // stop effect runs once when it leaves. Both get the timer holder rather than the timer
        // itself.
        scope.launch { PhoneCheckCollector(model, timer).collectPhoneCheck() }
        onDispose {
            TimerDisposable(model, timer).dispose()
        }
    }

    val scrollState = rememberScrollState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier
                .background(Color.White)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Each init object returns its own empty state, and rememberSaveable restores the
            // typed code after recreation.
            var verifyCode by rememberSaveable(init = BlankVerifyCode)
            val errorText by rememberSaveable(init = BlankErrorText)
            val spareText by rememberSaveable(init = BlankSpareText)
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            Text(
                "账号安全验证",
                modifier = Modifier.padding(start = 27.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))
            // Only IDs longer than 7 characters are masked, so substring(0, 3) cannot overrun and
            // the two kept ends never cover the whole ID. For example, "ABCDEFGHIJKLMNOPQR"
            // becomes "ABC****OPQR".
            var sfz = data?.idCard ?: ""
            if (sfz.length > 7) {
                sfz = sfz.substring(0, 3) + "****" + sfz.substring(sfz.length - 4)
            }
            Text(
                "请使用${sfz}的手机号信息进行账号安全核验，核验完成后方可登录。",
                modifier = Modifier.padding(start = 27.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Column {
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(
                    "手机号",
                    modifier = Modifier.padding(start = 27.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                Text(
                    data?.phone ?: "",
                    modifier = Modifier.padding(start = 27.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 10.dp))

            // An edit that would exceed 6 characters is dropped entirely, not truncated. In the
            // trailing pill, clip comes before background so the fill is rounded, and padding
            // comes after the click modifier so the padded area is tappable too.
            InputField(
                modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(),
                label = "验证码",
                hint = stringResource(R.string.login_sms_valid_hint),
                inputText = verifyCode,
                onValueChanged = { if (it.length <= 6) verifyCode = it },
                maxLength = KeyboardType.Number,
                errorText = errorText,
                singleLine = true,
                leading = {
                    Text(
                        text = if (count.value <= 0) "获取验证码" else "重新获取: ${count.value}秒",
                        modifier = Modifier
                            .clip(RoundedCornerShape(18))
                            .background(Color(0xFF2F79F8))
                            .clickable(onClick = SendPhoneCodeClick(focusManager, model, count, mutableStateOf(data?.phone ?: ""), mutableStateOf("")))
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            )
            Spacer(modifier = Modifier.padding(vertical = 10.dp))

            // The spacer above adds 20 dp and this one adds 38 dp, so the gap before the button is
            // 58 dp.
            Spacer(modifier = Modifier.padding(vertical = 19.dp))
            Box(
                modifier = Modifier
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(20))
                    .background(Color(0xFF2F79F8))
                    .clickable {
                        // When isFastClick() is true the tap is ignored, so rapid taps do not
                        // start the activity more than once.
                        if (CommonUtils.isFastClick()) return@clickable
                        // Focus is cleared first, so the input field is released before the toast
                        // or the activity switch.
                        focusManager.clearFocus()
                        // Only an empty code is rejected here, so any length from 1 to 6 is passed
                        // on.
                        if (verifyCode.isEmpty()) {
                            XToastUtils.toast("请输入6位数字验证码")
                            return@clickable
                        }
                        // The receiver must read the same "zfbFaceBundleData" key. Because data?.
                        // is passed, the name, ID, phone and token may be null.
                        val intent = Intent(mainActivity, FenneNiaActivity::class.java)
                        val bundle = Bundle().apply {
                            this.putParcelable(
                                "zfbFaceBundleData", ZFBfaceBundleData(
                                    routeName = "FaceRegPage",
                                    name = data?.name,
                                    idCard = data?.idCard,
                                    phone = data?.phone,
                                    code = verifyCode,
                                    psw = data?.psw,
                                )
                            )
                        }
                        intent.putExtras(bundle)
                        // This page is not finished, so it stays on the back stack beneath the
                        // started activity.
                        mainActivity.startActivity(intent)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.checkPhone_button),
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }

        }
    }


}
