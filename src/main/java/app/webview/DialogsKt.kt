/*
 * Draws full-screen modal overlays with Jetpack Compose: a locked-account prompt, an
 * unlock-success prompt, a version-update prompt, a user-agreement dialog and a notice board, plus
 * a short self-dismissing message. Most overlays share one layout. A half-transparent black Box
 * fills the screen and calls dismiss when tapped, and a BackHandler sends the back key to the same
 * callback. A centered card swallows its own taps so they never reach that scrim. Each composable
 * receives a dismiss callback and keeps no visibility flag, so the caller decides whether it is
 * shown and must stop composing it once dismiss runs.
 */
package app.webview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.using
import androidx.compose.animation.with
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
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.bean.GXYBHomeNoticeBean
import com.wy.gxyibaoapplication.bean.VersionInfo
import com.beltadex.gxyibaoapplication.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the locked-account prompt. "立即解锁" calls jieSuoFun and then dismiss, so the unlock action
 * starts before the caller removes the overlay. "稍后再说", a tap on the scrim and the back key all
 * call only dismiss.
 */
@Composable
fun showUnlockDialog(
    jieSuoFun: () -> Unit, // 点击立即解锁触发的函数
    dismiss: () -> Unit
) {
    // While this overlay is composed, the back key is consumed here and closes the overlay instead
    // of reaching the activity.
    BackHandler { dismiss() }
    // clickable comes before padding, so the whole screen counts as scrim, including the 40 dp
    // side margins and the 80 dp top and bottom margins.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                // 无点击水波纹
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    dismiss()
                }
            }
            .padding(horizontal = 40.dp, vertical = 80.dp), contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    // 拦截点击，避免传到遮罩层
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                    }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding on an empty Spacer is added on both sides, so vertical = 10.dp gives a
                // 20 dp gap.
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(
                    text = "对不起，您的账号已被锁定；", color = Color.Black, fontSize = 16.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                Text(
                    text = "请解锁使用", color = Color.Black, fontSize = 16.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Divider()
                // fillMaxWidth widens the wrap-content Column, and so the card, to the full width
                // between the 40 dp margins. weight(1f) on both buttons then splits what is left
                // equally. That remainder is the width after the 12 dp of row padding, the two 10
                // dp spacers and the 1 dp divider.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Button(
                        onClick = {
                            jieSuoFun()
                            dismiss()
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = "立即解锁")
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    // fillMaxHeight stretches this divider to the row's 40 dp, giving a vertical
                    // line between the two buttons.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Button(onClick = { dismiss() }, modifier = Modifier.weight(1f)) {
                        Text(text = "稍后再说")
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * Shown after a successful unlock. "立即登录" runs loginFun and then dismiss. "忘记密码" only calls
 * findPswFun, so the overlay stays composed until the caller stops showing it or the user
 * dismisses it.
 */
@Composable
fun showLoginDialog(
    loginFun: () -> Unit, findPswFun: () -> Unit, dismiss: () -> Unit
) {
    BackHandler { dismiss() }
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    dismiss()
                }
            }
            .padding(horizontal = 40.dp, vertical = 80.dp)) {
        Card(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    // The empty handler catches taps on the card, as in the locked-account prompt,
                    // so they do not dismiss the overlay.
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                    }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(
                    text = "解锁成功", color = Color.Black, fontSize = 18.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Divider()
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Button(
                        onClick = {
                            loginFun()
                            dismiss()
                        },
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = "立即登录")
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Button(onClick = { findPswFun() }, modifier = Modifier.weight(1f)) {
                        Text(text = "忘记密码")
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * Shows the update prompt for versionInfo. Only a necessary value of "0" or "" lets the user close
 * it, by the back key, the scrim tap or the "以后再说" button. With any other value, including null,
 * "立即更新" is the only control.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun showVersionUpdateDialog(
    versionInfo: VersionInfo, dismiss: () -> Unit
) {
    // Back dismisses only when necessary is "0" or empty, matching the scrim tap.
    BackHandler {
        if (versionInfo.necessary != null && (versionInfo.necessary == "0" || versionInfo.necessary == "")) {
            dismiss()
        }
    }
    // This permission state is remembered across recompositions. It is handed to
    // runWithPermissions when the update button is pressed, with the update step as onGranted.
    val requestPermissions = rememberMultiplePermissionsState(
        listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.POST_NOTIFICATIONS")
    )
    // zIndex(1f) draws this scrim above siblings in the same parent that have a lower zIndex.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    if (versionInfo.necessary != null && (versionInfo.necessary == "0" || versionInfo.necessary == "")) {
                        dismiss()
                    }
                }
            }
            .background(Color.Transparent)
            .zIndex(1f)
            .padding(horizontal = 40.dp, vertical = 80.dp), contentAlignment = Alignment.Center
    ) {
        // The empty clickable covers the image and the text panel, so taps there never reach the
        // scrim's dismiss check.
        Column(
            Modifier
                .fillMaxWidth()
                .composed {
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                    }
                }
                .background(Color.Transparent),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the image to the column's width and lets its height follow the
            // image's aspect ratio.
            Image(
                painter = painterResource(R.mipmap.update_version_ooo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // verticalScroll sits before background and padding, so a long message scrolls inside
            // the white panel. The panel is limited to the height left below the image.
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .background(Color.White)
                    .padding(horizontal = 12.dp)
            ) {
                Text(
                    text = "版本更新",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = "${versionInfo.message}",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                    // When this button is not emitted, the three 20 dp spacers still take space.
                    // The update button then gets the row width minus 12 dp of padding and 60 dp
                    // of spacers.
                    if (versionInfo.necessary != null && (versionInfo.necessary == "0" || versionInfo.necessary == "")) {
                        Button(
                            onClick = { dismiss() }, modifier = Modifier
                                .weight(1f)
                                .border(1.dp, Color(0xFF3CA0F6), RoundedCornerShape(18.dp))
                        ) {
                            Text(text = "以后再说")
                        }
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                    // dismiss is handed to startVersionUpdate instead of being called here, so
                    // pressing this button does not by itself close the prompt.
                    Button(
                        onClick = {
                            runWithPermissions(
                                requestPermissions,
                                onGranted = { startVersionUpdate(versionInfo, dismiss) }
                            )
                        }, modifier = Modifier
                            .weight(1f)
                            .border(1.dp, Color(0xFF3CA0F6), RoundedCornerShape(18.dp))
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(0xFF3CA0F6))
                    ) {
                        Text(text = "立即更新")
                    }
                    Spacer(modifier = Modifier.padding(horizontal = 10.dp))
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }
        }
    }
}

/**
 * Shows content as a rounded, half-transparent pill that removes itself after 3 s. It has no tap
 * handling.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun showAnimatedMessage(
    content: String, scope: CoroutineScope, dismiss: () -> Unit
) {
    // Keyed on content, so the timer starts on entry into composition and restarts when content
    // changes.
    DisposableEffect(content) {
        // The job belongs to the caller's scope, and onDispose cancels it, so dismiss fires
        // 3000 ms after the current content appeared and never after this composable has left
        // composition.
        val job = scope.launch(Dispatchers.IO) {
            delay(3000)
            dismiss()
        }
        onDispose { job.cancel() }
    }
    // When content changes while shown, the new text slides in from the right by its full width
    // and the old text slides out to the left. The size change animates over 300 ms. The lambda
    // uses targetContent, not content, so the outgoing copy keeps its old text during the slide.
    AnimatedContent(
        targetState = content,
        transitionSpec = {
            slideInHorizontally { fullWidth -> fullWidth } with
                    slideOutHorizontally { fullWidth -> -fullWidth } using
                    SizeTransform(sizeAnimationSpec = { _, _ -> tween(300) })
        }
    ) { targetContent ->
        Text(
            text = targetContent,
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

/**
 * Uses a dialog window instead of a scrim Box. With dismissOnClickOutside = false, outside taps
 * are ignored. The back key still calls onDismissRequest, because dismissOnBackPress keeps its
 * default, so only the buttons and back close it.
 */
@Composable
fun showAgreementDialog(
    dismiss: () -> Unit, agreeClick: () -> Unit
) {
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
                Button(
                    onClick = {
                        dismiss()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    // Refusing does the same as pressing back: it only calls dismiss.
                    Text(text = "不同意")
                }
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                // dismiss runs before agreeClick, the reverse of the unlock and login prompts.
                // agreeClick therefore starts after the close has been requested.
                Button(
                    onClick = {
                        dismiss()
                        agreeClick()
                    }, modifier = Modifier.weight(1f)
                ) {
                    Text(text = "同意")
                }
            }
        },
        title = {
            Text(text = "用户协议与隐私政策")
        },
        text = {
            Text(text = "请阅读并同意用户协议与隐私政策")
        },
        properties = DialogProperties(dismissOnClickOutside = false)
    )
}

/**
 * Shows a notice's name and content under a fixed blue header. The scrim, the back key and "我已知晓"
 * all only call dismiss.
 */
@Composable
fun showNoticeDialog(
    noticeBean: GXYBHomeNoticeBean, dismiss: () -> Unit
) {
    BackHandler { dismiss() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .composed {
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    dismiss()
                }
            }
            .background(Color.Transparent)
            .zIndex(1f)
            .padding(horizontal = 40.dp, vertical = 80.dp), contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .composed {
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                    }
                },
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 0.dp
        ) {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(Color(0xFF6492F7)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "平台公告", color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold
                    )
                }
                // heightIn comes before verticalScroll, so the limit applies to the viewport.
                // Short notices still take 100 dp, and longer ones stop at 200 dp and scroll.
                Column(
                    Modifier
                        .heightIn(min = 100.dp, max = 200.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        text = noticeBean.noticeName.toString(),
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    Text(
                        text = noticeBean.content.toString(), color = Color.Black, fontSize = 12.sp
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    // The acknowledge control is a clickable Box rather than a Button. Its 20 dp
                    // corner radius on a 40 dp height makes both ends fully round.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .composed {
                                clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() }
                                ) {
                                    dismiss()
                                }
                            }
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(0xFF3B71E8)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "我已知晓", color = Color.White, fontSize = 14.sp)
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
            }
        }
    }
}
