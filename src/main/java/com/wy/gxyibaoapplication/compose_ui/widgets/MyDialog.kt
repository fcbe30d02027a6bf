/*
 * Compose dialogs for an app update prompt, a failed-query notice, a platform notice, an account
 * lock message and an unlock result, plus a toast that calls its dismiss callback three seconds
 * after it appears. The failed-query notice uses Material AlertDialog. Each other dialog draws its
 * own full-screen half-black scrim Box with padded, centered content inside the current layout.
 * None of them holds an open/closed flag: buttons and scrim taps report through the caller's
 * callbacks, and a dialog leaves the screen only when the caller stops composing it. The update
 * dialog remembers a multi-permission state and passes it to PermissionCheck when the user
 * confirms.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Update prompt whose dismissibility depends on versionInfo.necessary. With "1", a scrim tap does
 * nothing and no cancel button appears, so the update button is the only action. With "0" or "",
 * both the scrim tap and a cancel button close it. Its BackHandler is created with enabled =
 * false, so it does not route the back key to dismiss. Pressing update goes through
 * PermissionCheck with the permission state remembered below.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun appUpdateDialog(
    versionInfo: VersionInfo,
    dismiss: () -> Unit
) {
    //第一步，判断权限
    BackHandler(enabled = false, onBack = dismiss)
    // Remembered across recompositions, so the grant status gathered here is the state the update
    // button's click passes to PermissionCheck. The list comes from converPermissons2List, given
    // the storage-read and notification permissions.
    val permissonsList = rememberMultiplePermissionsState(
        permissions = converPermissons2List(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
    )
    // Modifier order matters here: the click handler comes before padding. The tappable scrim
    // therefore covers the whole screen, including the 40 dp side margins and the 80 dp top and
    // bottom margins, while only the content is inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5f))
            .noRippleClickable {
                //非强制更新时点击遮罩关闭
                if (versionInfo.necessary.toString() != "1")
                    // The test compares necessary's string form, so a null necessary becomes
                    // "null" and still dismisses. Only exactly "1" blocks the scrim tap.
                    dismiss.invoke()
            }
            .background(color = Color.Transparent)
            .alpha(1f)
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        // The content column has its own empty click handler; the dismissing handler is attached
        // only to the outer scrim.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {

                }
                //使背景色透明，显示背景图片
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header artwork is scaled to the column width with its aspect ratio kept. Its height
            // therefore follows the screen width minus the 80 dp of horizontal scrim padding.
            Image(
                painter = painterResource(id = R.mipmap.update_version_ooo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // verticalScroll comes before background and padding, so the white area and its 12 dp
            // insets scroll together with the message. The header image above stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(color = Color.White)
                    .padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "版本更新",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The string template renders a null message as the text "null" rather than
                // failing.
                Text(
                    text = "${versionInfo.message}",
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.Black, fontSize = 14.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                // The button row is a fixed 40 dp high. Each horizontal spacer is 20 dp wide,
                // since 10 dp padding applies on each side. Both buttons carry weight(1f): with
                // the cancel button present they split the remaining width equally, and without it
                // the update button takes all of it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                    // A null necessary skips the inner check, so no cancel button is shown. Any
                    // value other than "0" or "", for example "1" or "2", also hides it.
                    if (versionInfo.necessary != null) //如果不是强制更新，则允许用户取消
                        if (versionInfo.necessary == "0" || versionInfo.necessary == "") {
                            // Cancel calls dismiss directly. Its blue outline without fill sets it
                            // apart from the filled update button.
                            TextButton(
                                onClick = dismiss,
                                modifier = Modifier
                                    .weight(1f)
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xff3ca0f6),
                                        shape = RoundedCornerShape(18.dp)
                                    ),
                            ) {
                                Text(
                                    text = "不想更新",
                                    fontSize = 14.sp,
                                    color = Color(0xff2073f6)
                                )
                            }
                        }
                    // AppUpdateConfirmPost(dismiss, versionInfo) is itself a call, evaluated on
                    // each click just before PermissionCheck runs, and whatever it returns is what
                    // PermissionCheck receives. The update button's modifiers draw the outline
                    // first, then clip to the same 18 dp shape, so the blue fill stops at the
                    // rounded corners.
                    Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                    // The update callback is handed to PermissionCheck as continueFun rather than
                    // being called directly from the click.
                    TextButton(
                        onClick = {
                            PermissionCheck(permissonsList, continueFun = AppUpdateConfirmPost(dismiss, versionInfo))
                        },
                        modifier = Modifier
                            .weight(1f)
                            .border(
                                width = 1.dp,
                                color = Color(0xff3ca0f6),
                                shape = RoundedCornerShape(18.dp)
                            )
                            .clip(shape = RoundedCornerShape(18.dp))
                            .background(color = Color(0xff3ca0f6)),
                    ) {
                        Text(
                            text = "立即更新",
                            fontSize = 14.sp,
                            color = Color.White
                        )
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * Failure notice for a query, built on Material AlertDialog. Both buttons close it, and the second
 * also requests another attempt through agreeClick. DialogProperties turns off closing on outside
 * taps. The back key keeps its default, so it reaches onDismissRequest, which is dismiss.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun dzpzJiHuoDialog(dismiss: () -> Unit, agreeClick: () -> Unit) {
    // The dismissButton slot is empty, so every action lives in the confirmButton row.
    AlertDialog(
        onDismissRequest = dismiss, confirmButton = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(
                    onClick = { dismiss() },
                    modifier = Modifier.weight(1f),
                ) { Text(text = "确定", fontSize = 14.sp, color = Color.Black) }
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                // Inside the 40 dp row, fillMaxHeight with a 1 dp width makes this Divider a
                // vertical separator. It sits between 10 dp spacers, each from 5 dp padding on
                // both sides.
                Divider(modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp))
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                // dismiss runs before agreeClick, so the caller is told to close the dialog before
                // the retry starts.
                TextButton(
                    onClick = {
                        dismiss()
                        agreeClick()
                    },
                    modifier = Modifier.weight(1f),
                ) { Text(text = "再次查询", fontSize = 14.sp, color = Color.Black) }
            }
        }, dismissButton = {
        }, title = {
            Text(text = "本次查询失败", fontSize = 18.sp, color = Color.Black)
        },
        properties = DialogProperties(dismissOnClickOutside = false)
    )
}

//首页公告弹窗
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun homeNoticeDialog(noticeBean: GXYBHomeNoticeBean, dismiss: () -> Unit) {
    // With enabled = false this handler does not take back presses. Closing relies on the scrim
    // tap, the acknowledge button, or the caller, and both in-dialog paths end in the same
    // dismiss.
    BackHandler(enabled = false, onBack = dismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5f))
            .noRippleClickable {
                dismiss()
            }
            .background(color = Color.Transparent)
            .alpha(1f)
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card has its own empty notFastClickable handler, separate from the scrim's dismiss
        // handler.
        Card(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 0.dp)
                .notFastClickable { },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xffffffff),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A fixed 64 dp colored header holds the centered title.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(color = Color(0xff6492f7)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "平台公告",
                        color = Color.White,
                        fontSize = 21.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // heightIn bounds the body to 100–200 dp before verticalScroll is applied, which
                // gives the scroll a finite viewport. A short notice still takes 100 dp. A long
                // one scrolls inside 200 dp instead of pushing the acknowledge button off the
                // card.
                Column(
                    modifier = Modifier
                        .heightIn(min = 100.dp, max = 200.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title and content both use string templates, so a null field shows as the
                    // text "null".
                    Text(
                        text = "${noticeBean.noticeName}",
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    Text(text = "${noticeBean.content}", color = Color.Black, fontSize = 12.sp)
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The whole 40 dp full-width pill is the acknowledge button, and it dismisses
                    // exactly like a scrim tap. The click handler sits before clip, so the tap
                    // area is the rectangular bounds, while the 20 dp clip only shapes the blue
                    // background.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .noRippleClickable { dismiss() }
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(0xff3b71e8)),
                        contentAlignment = Alignment.Center
                    ) { Text(text = "我已知晓", color = Color.White, fontSize = 14.sp) }
                }
            }
        }
    }
}

/**
 * Toast bubble that asks the caller to remove it three seconds after it first enters composition.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun customToastDialog(content: String, scope: CoroutineScope, dismiss: () -> Unit) {

    // Keyed on Unit, the effect runs once per entry into composition. Later changes to content
    // recompose the text but do not restart the timer. For example, content replaced at 2 s still
    // leads to dismiss at 3 s after the first appearance.
    DisposableEffect(key1 = Unit) {
        // dismiss runs 3000 ms later in a coroutine on Dispatchers.IO in the caller's scope. The
        // empty onDispose leaves that coroutine running after the toast leaves composition.
        scope.launch(Dispatchers.IO) {
            // The 3000 ms delay suspends the coroutine without holding an IO thread.
            delay(3000)
            dismiss()
        }
        onDispose {
        }
    }
    // AnimatedContent fades the old text out and the new one in when content changes. clip and
    // background share the 12 dp rounded shape, and padding comes after them, so the translucent
    // bubble includes the 12 dp side and 6 dp top and bottom insets.
    AnimatedContent(targetState = content, transitionSpec = { fadeIn() with fadeOut() }, content = { target ->
        Text(text = target,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color.White,
            fontSize = 14.sp)
    })
}


/**
 * Lock notice with two actions: unlock runs jieSuoFun and then dismiss, while unlock-later only
 * dismisses. A scrim tap also dismisses. Its disabled BackHandler does not route the back key to
 * dismiss.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginLockDialog(
    jieSuoFun: () -> Unit,
    dismiss: () -> Unit
) {
    BackHandler(enabled = false, onBack = dismiss)
    // Unlike the update and notice dialogs, this scrim has no transparent background or alpha(1f)
    // after its click handler. The visible result is the same half-black cover, and the tap area
    // still spans the padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5f))
            .noRippleClickable { dismiss() }
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 0.dp)
                .notFastClickable { },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xffffffff),
            elevation = 0.dp
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(text = "对不起，您的账号已被锁定；", color = Color.Black, fontSize = 16.sp)
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                Text(text = "请解锁使用", color = Color.Black, fontSize = 16.sp)
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Divider()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // jieSuoFun is called before dismiss, so it starts while the dialog is still
                    // composed.
                    TextButton(
                        onClick = {
                            jieSuoFun()
                            dismiss()
                        },
                        modifier = Modifier.weight(1f),
                    ) { Text(text = "解锁", fontSize = 14.sp, color = Color.Black) }
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    // A 1 dp vertical Divider filling the 40 dp row separates the two equally
                    // weighted buttons.
                    Divider(modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp))
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    TextButton(
                        onClick = { dismiss() },
                        modifier = Modifier.weight(1f),
                    ) { Text(text = "稍后解锁", fontSize = 14.sp, color = Color.Black) }
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }

        }
    }
}

/**
 * Post-unlock result offering login or password recovery. Login runs loginFun and then dismiss, a
 * scrim tap dismisses, and the disabled BackHandler does not route the back key to dismiss.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnloginResultDialog(
    loginFun: () -> Unit,
    findPswFun: () -> Unit,
    dismiss: () -> Unit
) {
    BackHandler(enabled = false, onBack = dismiss)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.5f))
            .noRippleClickable { dismiss() }
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = 0.dp)
                .notFastClickable {
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xffffffff),
            elevation = 0.dp
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(text = "解锁成功", color = Color.Black, fontSize = 18.sp)
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Divider()

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(
                        onClick = {
                            loginFun()
                            dismiss()
                        },
                        modifier = Modifier.weight(1f),
                    ) { Text(text = "登录", fontSize = 14.sp, color = Color.Black) }
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Divider(modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp))
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    // No dismiss here: after findPswFun returns, the dialog stays composed until
                    // the caller stops showing it.
                    TextButton(
                        onClick = { findPswFun() },
                        modifier = Modifier.weight(1f),
                    ) { Text(text = "找回登录密码", fontSize = 14.sp, color = Color.Black) }
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }

        }
    }
}
