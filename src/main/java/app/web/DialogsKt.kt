/*
 * Shows app dialogs in Compose: an account-lock prompt, an unlock-success prompt, a version-update
 * prompt, a short timed message, an agreement AlertDialog and a home notice. Most build their own
 * overlay: a half-transparent black Box fills the screen and dismisses on tap, while the inner
 * Card or Column has an empty clickable so taps on the content never reach that Box. Each takes a
 * dismiss callback and holds no visibility state, so the caller decides when a dialog leaves
 * composition. Where a button both dismisses and runs another callback, dismiss is called first.
 * The update dialog lets versionInfo.necessary decide whether it can be dismissed and sends its
 * update button through a permission request flow.
 */
package app.web

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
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
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.VersionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 账号锁定提示
 * @param jieSuoFun Function0<Unit>
 * @param dismiss Function0<Unit>
 */
@Composable
fun UnlockDialog(jieSuoFun: () -> Unit, dismiss: () -> Unit) {
    // BackHandler takes the system back press while this prompt is in composition, so back closes
    // the prompt through dismiss instead of reaching the screen underneath.
    BackHandler { dismiss() }
    //满屏展示，需要设置透明的对话框三要素
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                // The scrim's clickable uses a remembered MutableInteractionSource and null
                // indication, so a tap outside the card dismisses with no ripple. composed
                // supplies the composable context that remember needs inside a modifier chain.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { dismiss() }
            }
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card sets no width of its own, so it wraps its text. Its size is bounded by the
        // outer Box's 40 dp side padding, and contentAlignment centers it.
        Card(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    // 吞掉点击，避免点到卡片时关闭对话框
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // A Spacer with only vertical padding of 10 dp is 20 dp tall, because the padding
                // is added above and below an empty box; the 2 dp spacer below likewise adds 4 dp.
                Spacer(Modifier.padding(vertical = 10.dp))
                Text("对不起，您的账号已被锁定；", color = Color.Black, fontSize = 16.sp)
                Spacer(Modifier.padding(vertical = 2.dp))
                Text("请解锁使用", color = Color.Black, fontSize = 16.sp)
                Spacer(Modifier.padding(vertical = 10.dp))
                Divider()
                // The row is fixed at 40 dp, and both buttons take weight(1f). They split what is
                // left after the 6 dp padding on each side, the two 10 dp spacers and the 1 dp
                // divider. For example, a 300 dp row gives (300 - 12 - 20 - 1) / 2 = 133.5 dp per
                // button.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // dismiss is called before jieSuoFun, so the caller is told to close this
                    // prompt before the unlock action runs.
                    TextButton(
                        onClick = {
                            dismiss()
                            jieSuoFun()
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("解锁")
                    }
                    Spacer(Modifier.padding(horizontal = 5.dp))
                    // fillMaxHeight inside the 40 dp row makes this a 1 dp wide vertical rule
                    // exactly the row's height.
                    Divider(
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                    )
                    Spacer(Modifier.padding(horizontal = 5.dp))
                    // Cancel only dismisses, with the same effect as back or a tap outside the
                    // card.
                    TextButton(onClick = { dismiss() }, modifier = Modifier.weight(1f)) {
                        Text("取消")
                    }
                }
                Spacer(Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * 解锁成功提示
 * @param loginFun Function0<Unit>
 * @param dismiss Function0<Unit>
 */
@Composable
fun LoginDialog(loginFun: () -> Unit, findPswFun: () -> Unit, dismiss: () -> Unit) {
    // Back, a tap outside the card and the login button all dismiss; only the find-password button
    // leaves the dialog up.
    BackHandler { dismiss() }
    //满屏展示，需要设置透明的对话框三要素
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { dismiss() }
            }
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    // 吞掉点击，避免点到卡片时关闭对话框
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(Modifier.padding(vertical = 10.dp))
                Text("解锁成功", color = Color.Black, fontSize = 18.sp)
                Spacer(Modifier.padding(vertical = 10.dp))
                Divider()
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // dismiss runs before loginFun, the same order as in UnlockDialog.
                    TextButton(
                        onClick = {
                            dismiss()
                            loginFun()
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text("登录")
                    }
                    Spacer(Modifier.padding(horizontal = 5.dp))
                    Divider(
                        Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                    )
                    Spacer(Modifier.padding(horizontal = 5.dp))
                    // This handler calls only findPswFun and never dismiss, so the dialog stays in
                    // composition unless the caller removes it.
                    TextButton(onClick = { findPswFun() }, modifier = Modifier.weight(1f)) {
                        Text("找回密码")
                    }
                }
                Spacer(Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * 版本更新
 * @param versionInfo VersionInfo
 * @param dismiss Function0<Unit>
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VersionUpdateDialog(versionInfo: VersionInfo, dismiss: () -> Unit) {
    // Back dismisses only an optional update, under the same rule as the scrim and cancel button.
    BackHandler {
        // A null necessary, or any other value such as "1", fails both comparisons, so back is
        // swallowed and the dialog stays.
        if (versionInfo.necessary == "0" || versionInfo.necessary == "") {
            dismiss()
        }
    }

    // The permission state is remembered across recompositions and is later handed to the update
    // button's flow. The list it requests is whatever PermissionHelper.adjustPermissions returns
    // for READ_EXTERNAL_STORAGE and POST_NOTIFICATIONS.
    val permissionHost = rememberMultiplePermissionsState(
        PermissionHelper.adjustPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
    )

    //满屏展示，需要设置透明的对话框三要素
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // If necessary is "1" or null, the tap is consumed with no effect; if it is
                    // "0", the dialog is dismissed.
                    if (versionInfo.necessary == "0" || versionInfo.necessary == "") {
                        dismiss()
                    }
                }
            }
            .background(Color.Transparent)
            .alpha(1f)
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        // A plain Column stands in for a Card here. fillMaxWidth stretches the header image and
        // the white body across the width left inside the 40 dp side padding.
        Column(
            Modifier
                .fillMaxWidth()
                .composed {
                    // 吞掉点击，避免点到内容时关闭对话框
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                }
                .background(Color.Transparent),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ContentScale.FillWidth scales the image to the full width and lets its height follow
            // the image's aspect ratio.
            Image(
                painterResource(R.mipmap.update_version_ooo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // verticalScroll lets a long message scroll inside the height the outer Box leaves
            // after its 80 dp top and bottom padding. Padding comes last, so it insets the text
            // inside the white background.
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(Color.White)
                    .padding(horizontal = 12.dp)
            ) {
                Text(
                    "版本更新",
                    Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    versionInfo.message.toString(),
                    Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Spacer(Modifier.padding(vertical = 8.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.padding(horizontal = 10.dp))
                    // The cancel button appears only when necessary is "0" or empty. Otherwise
                    // only the update button is placed, and its weight(1f) lets it fill the row
                    // between the two 20 dp spacers.
                    if (versionInfo.necessary != null) {
                        if (versionInfo.necessary == "0" || versionInfo.necessary == "") {
                            TextButton(
                                onClick = { dismiss() },
                                modifier = Modifier
                                    .weight(1f)
                                    .border(1.dp, Color(0xFF3CA0F6), RoundedCornerShape(18.dp))
                            ) {
                                Text("取消")
                            }
                        }
                    }
                    Spacer(Modifier.padding(horizontal = 10.dp))

                    // This handler never calls dismiss itself; it passes the remembered permission
                    // state and an AppUpdateAction holding versionInfo and dismiss to
                    // PermissionHelper.requestPermissionsFlow. clip comes before background in its
                    // modifier chain, so the blue fill has the same 18 dp rounded corners as the
                    // border.
                    TextButton(
                        onClick = {
                            PermissionHelper.requestPermissionsFlow(
                                permissions = permissionHost,
                                grant = AppUpdateAction(versionInfo, dismiss)
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .border(1.dp, Color(0xFF3CA0F6), RoundedCornerShape(18.dp))
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(0xFF3CA0F6))
                    ) {
                        Text("立即更新")
                    }
                    Spacer(Modifier.padding(horizontal = 10.dp))
                }
                Spacer(Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * AnimatedContent is used here as an experimental animation API, which is why the opt-in is
 * needed.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ContentDialog(content: String, scope: CoroutineScope, dismiss: () -> Unit) {
    // DisposableEffect keyed on Unit runs once when the dialog enters composition, so a new
    // content value animates in without restarting the 3000 ms timer. The timer job belongs to the
    // caller's scope, not to this composable.
    DisposableEffect(Unit) {
        // dismiss is called from an IO thread 3000 ms after the toast appears, so it must be safe
        // to call off the main thread.
        scope.launch(Dispatchers.IO) {
            delay(3000)
            dismiss()
        }
        onDispose { }
    }
    // When content changes, ContentTransform slides the new text in from the right while the old
    // text slides out to the left.
    AnimatedContent(targetState = content, transitionSpec = ContentTransform) {
        // clip and background share the 12 dp rounded shape. Padding comes after them, so the text
        // sits 12 dp and 6 dp inside the dark pill.
        Text(
            it,
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}


//对话框
@Composable
fun AgreementDialog(dismiss: () -> Unit, agreeClick: () -> Unit) {
    // With dismissOnClickOutside set to false, taps outside never call onDismissRequest. A back
    // press still does, since DialogProperties leaves dismissOnBackPress at its default of true.
    AlertDialog(
        onDismissRequest = { dismiss() },
        buttons = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Disagree only dismisses; agreeClick is never called on this path.
                TextButton(onClick = { dismiss() }, modifier = Modifier.weight(1f)) {
                    Text("不同意")
                }
                Spacer(Modifier.padding(horizontal = 5.dp))
                Divider(
                    Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )
                Spacer(Modifier.padding(horizontal = 5.dp))
                // dismiss runs before agreeClick, so the dialog is closed first and the agree
                // action follows.
                TextButton(
                    onClick = {
                        dismiss()
                        agreeClick()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Text("同意")
                }
            }
        },
        title = { Text("温馨提示") },
        text = { Text("请阅读并同意相关协议") },
        properties = DialogProperties(dismissOnClickOutside = false)
    )
}

/**
 * 首页通知
 */
@Composable
fun NoticeDialog(noticeBean: GXYBHomeNoticeBean, dismiss: () -> Unit) {
    // 返回键
    BackHandler { dismiss() }

    //满屏展示，需要设置透明的对话框三要素
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                // A tap outside the card dismisses, as do back and the confirm button below; these
                // are the notice's three ways out.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { dismiss() }
            }
            .background(Color.Transparent)
            .alpha(1f)
            .padding(horizontal = 40.dp, vertical = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    // 吞掉点击，避免点到卡片时关闭对话框
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Column {
                // The 64 dp header band fills the card width, and the card's 12 dp rounded shape
                // clips its top corners.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(Color(0xFF6492F7)),
                    contentAlignment = Alignment.Center
                ) {
                    Text("平台公告", color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold)
                }
                // heightIn comes before verticalScroll, which bounds the scrolling area to 100 to
                // 200 dp. A short notice still takes 100 dp, and a long one scrolls within 200 dp.
                Column(
                    Modifier
                        .heightIn(min = 100.dp, max = 200.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        "${noticeBean.noticeName}",
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.padding(vertical = 6.dp))
                    Text("${noticeBean.content}", color = Color.Black, fontSize = 12.sp)
                }
                Spacer(Modifier.padding(vertical = 6.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    // A clickable Box serves as the button. clickable sits before clip, so the
                    // whole 40 dp rectangle takes taps while the blue fill is rounded at 20 dp,
                    // half the height, which gives fully round ends.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { dismiss() }
                            }
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(0xFF3B71E8)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("我已知晓", color = Color.White, fontSize = 14.sp)
                    }
                }
                Spacer(Modifier.padding(vertical = 6.dp))
            }
        }
    }
}
