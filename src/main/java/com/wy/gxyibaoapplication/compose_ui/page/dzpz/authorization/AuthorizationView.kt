package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.CommonUtils
import org.greenrobot.eventbus.EventBus
import java.io.File

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AuthorizationPage(
  navCtrl: NavHostController,
  mainActivity:ComponentActivity,
  mainVM:DzpzMainViewModel
){
  // With enabled set to false this handler is never called, so the system back press goes to the
  // default dispatcher and not to finish().
  BackHandler(false){
    mainActivity.finish()
  }
  // 用户协议是否勾选了
  val checkedState = rememberSaveable{ mutableStateOf(false) }
  // The shake animation is driven by flipping this flag, not by its value. Each tap on an
  // unchecked agreement toggles it, so both directions need a transition.
  val shake = rememberSaveable{ mutableStateOf(false) }
  val transition = updateTransition(targetState = shake.value, label = "shake")
  // Either flip of shake runs a 100 ms tween. The rotation angle is whatever the block below
  // returns for the target state, in degrees.
  val shakeRote by transition.animateFloat(transitionSpec = {
    when{
      false isTransitioningTo  true -> TweenSpec(
        durationMillis = 100,
        easing = FastOutLinearInEasing
      )
      true isTransitioningTo  false -> tween(durationMillis = 100,easing = FastOutLinearInEasing)
      else -> spring()
    }}, label = "shake") {
    if (it) 360f else 0f
  }
  //界面最外层背景色
  Box(
    modifier = Modifier
      .background(Color(0xFFF6F6F6))
  ){

    //界面最顶部的背景
    Box(modifier = Modifier
      .fillMaxWidth()
      .height(220.dp)
      .background(Color(0xFF3872EB))
    )
    Column(
      modifier = Modifier.fillMaxSize(),
    ) {
      // 距离状态栏一小段距离
      Spacer(modifier = Modifier.padding(vertical = 10.dp))
      Card(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color.White,
        elevation = 5.dp
      ) {
        Column(modifier = Modifier
          .fillMaxWidth()
          .padding(start = 12.dp, top = 25.dp, end = 12.dp),){
          Text(
            text = "激活医保电子凭证，手机刷医保",
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF333333),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
          )
          Spacer(modifier = Modifier.padding(vertical = 11.dp))
          //医保凭证伪界面
          dzpzImageView()
          Spacer(modifier = Modifier.padding(vertical = 13.dp))
          //三个小栏目
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
          ) {
            topMenu(
              painterResource(id = R.mipmap.image_dzpz_jihuo_menu_one),"官方认证"
            )
            topMenu(
              painterResource(id = R.mipmap.image_dzpz_jihuo_menu_two),"就医方便"
            )
            topMenu(
              painterResource(id = R.mipmap.image_dzpz_jihuo_three),"安全放心"
            )
          }
          Spacer(modifier = Modifier.padding(vertical = 13.dp))
          //用户协议，未勾选时会随 shakeRote 旋转抖动
          val userAgreementModifier = Modifier.graphicsLayer(rotationZ = shakeRote)
          val checked by checkedState
          // Keyed on the state holder so the lambda keeps the same identity across recompositions
          // and does not force userAgreement to recompose.
          val checkedChange = remember(checkedState){ {checked:Boolean ->
            checkedState.value = checked}
          }
          userAgreement(
            modifier = userAgreementModifier,
            navCtrl = navCtrl,
            activity = mainActivity,
            checked = checked,
            onCheckedChange = checkedChange
          )
          // Both permissions must be granted before face certification starts.
          // READ_EXTERNAL_STORAGE and CAMERA go out in one request.
          val permissionsState = rememberMultiplePermissionsState(
            converPermissons2List(
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.CAMERA
            )
          )
          Spacer(modifier = Modifier.padding(vertical = 9.dp))
          //刷脸激活
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(40.dp)
              .padding(horizontal = 24.dp)
              .clip(RoundedCornerShape(5.dp))
              .background(Color(0xFF3984F8))
              .clickable {
                // 协议未勾选时切换 shake 让协议栏抖动一下
                if (checkCommit(checkedState.value) { shake.value = !shake.value }) {
                  if (permissionsState.allPermissionsGranted) {
                    mainVM.startFaceCertify(mainActivity)
                  } else {
                    // Granting here does not start certification. The user has to tap the button
                    // again once allPermissionsGranted is true.
                    permissionsState.launchMultiplePermissionRequest()
                  }
                }
              },
            contentAlignment = Alignment.Center
          ){
            Text(
              text = "刷脸激活",color = Color.White,fontSize = 14.sp,textAlign = TextAlign.Center
            )
          }
          Spacer(modifier = Modifier.padding(vertical = 10.dp))
        }
      }

    }
  }
}

@Composable
private fun testUI(mainVM:DzpzMainViewModel){
  Spacer(modifier = Modifier.padding(vertical = 20.dp))
  Text(
    text = "---测试用UI---",
    modifier = Modifier.fillMaxWidth(),
    textAlign = TextAlign.Center
  )
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(40.dp)
      .padding(horizontal = 24.dp)
      .clip(RoundedCornerShape(5.dp))
      .background(Color(0xFF3984F8))
      .clickable {
        // Taps judged too fast by CommonUtils are dropped, so the result query is not sent twice.
        if (!CommonUtils.isFastClick()) {
          mainVM.dzpzUiState?.let { certify ->
            if(certify.data?.certifyId !=null){
              mainVM.queryCertifyResult(certify.data?.certifyId!!)
            }
          }
        }
      },
    contentAlignment = Alignment.Center
  ){
    Text(
      text = "查询人脸认证结果",color = Color.White,fontSize = 14.sp,textAlign = TextAlign.Center
    )
  }
  // Each new bitmap from the flow rebuilds the request, and Coil crossfades to the new image.
  val bitmapData by mainVM.tempBitmap.collectAsState()
  Image(
    painter = rememberAsyncImagePainter(
      ImageRequest.Builder(LocalContext.current)
        .data(bitmapData)
        .crossfade(true)
        .build()
    ),
    contentDescription = null,
    modifier = Modifier.size(200.dp)
  )
}

@Composable
private fun testScheme(){
  Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.background) {
    Text(text = "-->${LocalContext.current.packageName}")
  }
}

//伪界面的图片和一些镂空东西
@Composable
private fun dzpzImageView(){
  Box(
    contentAlignment = Alignment.TopStart
  ){
    Image(
      painter = painterResource(id = R.mipmap.image_dzpz_jihuo),
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .height(160.dp),
      contentScale = ContentScale.Fit
    )
    // Drawn after the background image, so this logo and text overlay its top-left corner, 13 dp
    // down and 10 dp in.
    Column {
      Spacer(modifier = Modifier.padding(vertical = 13.dp))
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Spacer(modifier = Modifier.padding(horizontal = 10.dp))
        Image(
          painter = painterResource(id = R.mipmap.image_dzpz_jihuo_logo),
          contentDescription = null,
          modifier = Modifier
            .size(41.dp)
            .clip(CircleShape),
          contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.padding(horizontal = 5.dp))
        Column {
          Text(
            text = "国家医疗保障局",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
          )
          Spacer(modifier = Modifier.padding(vertical = 6.dp))
          Text(
            text = "医保电子凭证",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
          )
        }
      }
    }

  }
}

//三个小栏目
@Composable
private fun topMenu(
  painter: Painter,menuName:String,
  clicked: () -> Unit = {}
) {
  Column(
    modifier = Modifier
      .padding(0.dp)
      .notFastClickable(clicked),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier
        .padding(0.dp)
        .size(32.dp),
      contentScale = ContentScale.Crop
    )
    Spacer(modifier = Modifier.padding(vertical = 5.dp))
    Text(
      text = menuName,
      color = Color(0xFF333333),
      fontSize = 14.sp,
      textAlign = TextAlign.Center
    )
  }
}


@Composable
private fun userAgreement(
  modifier: Modifier,
  navCtrl:NavHostController,
  activity:ComponentActivity,
  checked:Boolean,
  onCheckedChange:(Boolean)->Unit
){
  val tag = "tag1"
  val userAgreement = buildAnnotatedString {
    withStyle(SpanStyle(color = Color(0xFF333333),fontSize = 12.sp)){
      append("我已阅读并同意")
    }
    // The annotation covers only the bracketed title between push and pop. Taps on the leading
    // "我已阅读并同意" find no annotation and open nothing.
    pushStringAnnotation(tag = tag, annotation = "用户协议")
    withStyle(SpanStyle(color = Color(0xFF3B71E8), fontSize = 12.sp)){
      append("《医保电子凭证相关协议》")
    }
    pop()
  }
  Row(
    modifier = modifier.padding(horizontal = 0.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Checkbox(
      checked = checked, onCheckedChange = onCheckedChange
    )
    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
    ClickableText(
      text = userAgreement,
      onClick = { offset->
        userAgreement.getStringAnnotations(tag,offset,offset).firstOrNull()?.let {
           openFileByQQ("广西医保电子凭证相关协议20220520.docx",activity)
        }
      }
    )
  }
}

/**
 * 如果为false则显示一个不同意协议不能进行下一步操作
 */
internal fun checkCommit(
  checked: Boolean,
  onCheckNotChoose:() ->Unit
):Boolean{
  if(!checked){
    onCheckNotChoose()
    return false
  }
  return true
}

private fun openFileByQQ(cacheFileName:String,context:Context){
  // Files are staged under externalCacheDir/helpFile/. mkdirs also creates any missing parent
  // directories.
  val cacheDirFile = File(context.externalCacheDir.toString()+"/helpFile/")
  if (!cacheDirFile.exists()) {
    cacheDirFile.mkdirs()
  }
  // Target path for the copy, e.g. <externalCacheDir>/helpFile/广西医保电子凭证相关协议20220520.docx. The
  // asset name below is fixed, whatever cacheFileName is.
  val fileName = context.externalCacheDir.toString()+"/helpFile/"+cacheFileName
  CommonUtils.openFileFromAssert(
    context,
    "gxyb_dzpz_xy.docx",
    fileName,
    object : CommonUtils.OpenAssetsFileListener {
      override fun writeFileSuccess() {
        // Re-enters this function with the same name once the asset has been written to fileName.
        openFileByQQ(cacheFileName,context)
      }

      override fun onFail(msg: String) {
        // Failure is reported through EventBus as a SEND_TOAST event, so a subscriber elsewhere
        // shows the message instead of this function.
        EventBus.getDefault()
          .post(EventBusPostData(EventBusEnum.SEND_TOAST, "读取文件失败"))
      }
    }
  )
}
