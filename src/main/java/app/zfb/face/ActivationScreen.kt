package app.zfb.face

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import app.util2.AppUtils
import java.io.File

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ActivationScreen(navCtrl: NavController, mainActivity: ComponentActivity, mainVM: DzpzMainViewModel) {
    // Back closes the whole activity instead of popping the nav stack, so this screen cannot be
    // left by going back.
    BackHandler { mainActivity.finish() }

    // Whether the agreement box is ticked. It starts unticked and is kept across configuration
    // changes.
    val checkedState = rememberSaveable(init = CheckedDefaultState)

    // This only triggers the shake. Its value means nothing; each flip starts the transition
    // again.
    val agreedState = rememberSaveable(init = AgreedDefaultState)

    // 切换状态时让协议栏晃动
    val transition = updateTransition(agreedState.value, label = "shake")
    // Both states map to 0f, so the bar always comes to rest unrotated. The keyframes make all of
    // the wobble.
    val shake by transition.animateFloat(
        transitionSpec = {
            repeatable(
                iterations = 3,
                animation = keyframes {
                    // One cycle lasts 120 ms: 0° to −5° at 30 ms, to 5° at 90 ms, back to 0° at
                    // 120 ms. Three runs take 360 ms.
                    durationMillis = 120
                    0f at 0
                    -5f at 30
                    5f at 90
                    0f at 120
                }
            )
        },
        label = "shake"
    ) { 0f }

    // The 220 dp blue band is drawn first, so the card in the Column overlaps it.
    Box(modifier = Modifier.background(Color(0xFFF6F6F6), RectangleShape)) {
        // 顶部蓝色背景
        Box(
            Modifier
                .fillMaxWidth()
                .height(220.dp)
                .background(Color(0xFF3872EB))
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // Vertical padding counts twice, so this spacer is 20 dp tall.
            Spacer(Modifier.padding(vertical = 10.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                shape = RoundedCornerShape(5.dp),
                backgroundColor = Color.White,
                elevation = 5.dp
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 25.dp, end = 12.dp)
                ) {
                    Text(
                        text = "激活医保电子凭证，手机刷医保",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.padding(vertical = 11.dp))
                    LogoHeader()
                    Spacer(Modifier.padding(vertical = 13.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                        MenuItem(painterResource(R.mipmap.image_dzpz_jihuo_menu_one), "官方认证")
                        MenuItem(painterResource(R.mipmap.image_dzpz_jihuo_menu_two), "就医方便")
                        MenuItem(painterResource(R.mipmap.image_dzpz_jihuo_three), "安全放心")
                    }
                    Spacer(Modifier.padding(vertical = 13.dp))

                    // 协议勾选栏
                    AgreementSection(
                        modifier = Modifier.graphicsLayer(rotationZ = shake),
                        navCtrl = navCtrl,
                        activity = mainActivity,
                        agreed = checkedState.value,
                        onAgreedChange = remember(checkedState) {
                            { checked: Boolean -> checkedState.value = checked }
                        }
                    )

                    // Storage and camera are asked for together in one request.
                    val permissionsState = rememberMultiplePermissionsState(
                        listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    )
                    Spacer(Modifier.padding(vertical = 9.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .padding(horizontal = 24.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .background(Color(0xFF2F79F8))
                            .clickable {
                                // A refused tap flips the value instead of setting it to true.
                                // Setting it would change it only once, so only the first refused
                                // tap would shake.
                                if (!checkedState.value) {
                                    // 未勾选协议时晃动提示
                                    agreedState.value = !agreedState.value
                                } else {
                                    // This is reached only once the box is ticked.
                                    permissionsState.launchMultiplePermissionRequest()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "刷脸激活", color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
                    }
                    Spacer(Modifier.padding(vertical = 10.dp))
                }
            }
        }
    }
}

@Composable
fun LogoHeader() {
    Box {
        // The Box stacks its children, so the logo Column is drawn over this 160 dp image.
        Image(
            painter = painterResource(R.mipmap.image_dzpz_jihuo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentScale = ContentScale.FillWidth
        )
        Column {
            Spacer(Modifier.padding(vertical = 13.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.padding(horizontal = 10.dp))
                Image(
                    painter = painterResource(R.mipmap.image_dzpz_jihuo_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(41.dp, 41.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(Modifier.padding(horizontal = 5.dp))
                Column {
                    Text(text = "国家医疗保障局", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.padding(vertical = 6.dp))
                    Text(text = "医保电子凭证", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

// 复制帮助文件
fun copyHelpFile(context: Context, path: String) {
    // mkdirs also creates any missing parent folders. The folder must exist before the file is
    // written into it.
    val file = File("${context.externalCacheDir.toString()}/helpFile/")
    if (!file.exists()) {
        file.mkdirs()
    }
    val targetPath = "${context.externalCacheDir.toString()}/helpFile/$path"
    // The first file name is fixed whatever path is given. path only names the target under
    // helpFile.
    AppUtils.openOrCopyFile(context, "gxyb_dzpz_xy.docx", targetPath, ReadFileCallback(path, context))
}

@Composable
fun MenuItem(painter: Painter, title: String, action: () -> Unit = {}) {
    // composed lets remember run inside the modifier. Each MenuItem keeps its own interaction
    // source across recompositions.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .composed {
                // 无点击水波纹
                clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() }
                ) { action() }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(0.dp)
                .size(32.dp, 32.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.padding(vertical = 5.dp))
        Text(text = title, color = Color(0xFF333333), fontSize = 14.sp, textAlign = TextAlign.Center)
    }
}

@Composable
fun AgreementSection(
    modifier: Modifier,
    navCtrl: NavController,
    activity: ComponentActivity,
    agreed: Boolean,
    onAgreedChange: (Boolean) -> Unit
) {
    // 协议文字，"tag1" 标注可点击部分
    val snippet = buildAnnotatedString {
        withStyle(SpanStyle(color = Color(0xFF333333), fontSize = 12.sp)) {
            append("我已阅读并同意")
        }
        // The annotation covers only the bracketed title, up to pop(). A tap on the leading words
        // finds no annotation and does nothing.
        pushStringAnnotation("tag1", "用户协议")
        withStyle(SpanStyle(color = Color(0xFF3B71E8), fontSize = 12.sp)) {
            append("《医保电子凭证相关协议》")
        }
        pop()
    }

    Row(modifier = modifier.padding(horizontal = 0.dp), verticalAlignment = Alignment.CenterVertically) {
        // The state is owned by the caller. The box shows only what agreed says and changes only
        // through onAgreedChange.
        Checkbox(checked = agreed, onCheckedChange = onAgreedChange)
        Spacer(Modifier.padding(horizontal = 2.dp))
        ClickableText(text = snippet, onClick = { offset ->
            snippet.getStringAnnotations("tag1", offset, offset).firstOrNull()?.let {
                copyHelpFile(activity, "gxyb_dzpz_xy.docx")
            }
        })
    }
}
