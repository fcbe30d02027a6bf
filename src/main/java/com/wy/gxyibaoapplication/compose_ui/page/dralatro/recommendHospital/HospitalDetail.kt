/*
 * Draws a scrollable hospital detail screen from one RecommendHospitalBean, and draws nothing when
 * the bean is null. RecommendHospitalDetail stacks three sections in a fixed order: the header
 * from hospitalInfo, the recommended-app card from hospitalRecommondMenu, and the introduction
 * card from hospitalIntroduce. Each recommended app is drawn by recommondMenuItem. Clicking the
 * address row or an open app item asks for location and storage permissions when they are not all
 * granted yet. The file-level opt-in covers the experimental accompanist permission calls used in
 * two of the functions.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import android.Manifest
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.HospitalDetailMenuButton
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Entry composable for the page; of its parameters, only navCtrl and bean are read in this body.
 */
@Composable
fun RecommendHospitalDetail(navCtrl: NavHostController, bean: RecommendHospitalBean?,
                            model: RecommondHosViewModel = hiltViewModel(),hzViewModel: HZActivityViewModel)
{
   // The state is remembered so the scroll position survives recomposition instead of resetting to
   // the top.
   val scrollState = rememberScrollState() //用纵行获取到state
   if(bean != null)
   {
      Column (modifier = Modifier.fillMaxSize()
         .verticalScroll(scrollState)
         .background(Color(0xFFF6F6F6)))
      {
         hospitalInfo(bean)
         hospitalRecommondMenu(bean,navCtrl)
         // Vertical padding of 7.5dp on each side gives a 15dp gap between the menu card and the
         // introduction card.
         Spacer(modifier = Modifier.padding(vertical = 7.5.dp))
         hospitalIntroduce(bean)
      }
   }
}

@Composable
fun hospitalInfo(hosBean:RecommendHospitalBean)
{
   // Centers every header element horizontally, with 15dp above and below the whole header.
   Column (modifier = Modifier.fillMaxWidth()
      .padding(top = 15.dp,bottom = 15.dp),
      horizontalAlignment = Alignment.CenterHorizontally)
   {
      //医院logo
      Box (contentAlignment = Alignment.TopStart)
      {
         // The icon URL is the base URL followed directly by the icon path. The same loading icon
         // is shown while loading, on error and when the data is null.
         val painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
            .data(hosBean.downloadBaseUrl+hosBean.icon).
            crossfade(true).build(),
            placeholder = painterResource(R.mipmap.icon_menu_loading),
            error = painterResource(R.mipmap.icon_menu_loading),
            fallback = painterResource(R.mipmap.icon_menu_loading),
            contentScale = ContentScale.Crop)
         // Edge length in dp for the square icon, giving a 75dp by 75dp image.
         var imgSize=75
         // The border is drawn on the same CircleShape used by clip, so the 0.7dp blue outline
         // follows the round icon.
         Image(painter = painter, contentDescription = null,
            modifier = Modifier.
            border(BorderStroke(0.7.dp, Color(0xFF326EE7)), CircleShape)
               .clip(CircleShape)
               .padding(0.dp)
               .size(imgSize.dp, imgSize.dp)
            , contentScale = ContentScale.Crop)
      }
      Spacer(modifier = Modifier.padding(vertical = 5.dp))
      //等级
      Box (modifier = Modifier.
      background(Color(0xFFE5F3FF), RoundedCornerShape(8.dp))
         .padding(start = 3.dp,top = 3.dp,end = 5.dp,bottom = 3.dp),
         contentAlignment = Alignment.Center)
      {
         Row (verticalAlignment = Alignment.CenterVertically)
         {
            Image(painter = painterResource(id = R.mipmap.icon_zq_hos_detail_level), contentDescription =null, modifier = Modifier.size(8.5.dp,10.dp))
            Spacer(modifier = Modifier.padding(horizontal = 2.5.dp))
            // The numeric level is turned into display text by ConvertUtils, and this code does
            // not format it further.
            Text(text = ConvertUtils.convertHosLevel2StrHosDetail(hosBean.level), color = Color(0xFF326EE7), fontSize = 9.sp)
         }
      }
      //标题
      Spacer(modifier = Modifier.padding(vertical = 5.dp))
      Text(text = hosBean.hosName, color = Color(0xFF333333), fontSize = 14.sp,fontWeight = FontWeight.Bold)
      //地址&电话
      val permissionState= rememberMultiplePermissionsState(converPermissons2List(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE))
      Spacer(modifier = Modifier.padding(vertical = 5.dp))
      // The click handler is attached through notFastClickable. In this code, a click does nothing
      // more than the permission request.
      Row (verticalAlignment = Alignment.Top,modifier=Modifier.padding(start = 18.dp,end=18.dp).notFastClickable {
         //点击地址时申请定位权限
         if (!permissionState.allPermissionsGranted) {
            // Shows the system dialog only for the permissions still missing among coarse
            // location, fine location and external storage reads.
            permissionState.launchMultiplePermissionRequest()
         }
      })
      {
         Image(painter = painterResource(id = R.mipmap.icon_zq_hos_address), contentDescription =null, modifier = Modifier.size(11.dp,15.dp))
         Spacer(modifier = Modifier.padding(horizontal = 2.dp))
         Text( hosBean.address, color = Color(0xFF999999), fontSize = 12.sp)
      }
      // The phone row and its spacer appear only when the phone text is not empty.
      if(hosBean.hospitalTel!="")
      {
         Spacer(modifier = Modifier.padding(vertical = 5.dp))
         Row (verticalAlignment = Alignment.Top,)
         {
            Image(painter = painterResource(id = R.mipmap.icon_zq_hos_telephone), contentDescription =null, modifier = Modifier.size(11.dp,15.dp))
            Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            Text( hosBean.hospitalTel, color = Color(0xFF999999), fontSize = 12.sp)
         }
      }
      //按钮组
      Spacer(modifier = Modifier.padding(vertical = 5.dp))
      // The flow row is skipped entirely when menuList is null. An empty list gives an empty flow
      // row.
      if(hosBean.menuList !=null)
      {
         // Buttons wrap onto new lines as needed, with 7dp between buttons in a row and 10dp
         // between rows.
         FlowRow (modifier = Modifier.padding(horizontal = 0.dp,vertical = 0.dp),
            mainAxisSpacing = 7.dp,
            crossAxisSpacing = 10.dp
         )
         {
            // The index is unused. Each item becomes one HospitalDetailMenuButton, in list order.
            hosBean!!.menuList!!.forEachIndexed { index, item ->
               HospitalDetailMenuButton(item)
            }
         }
      }
   }
}

@Composable
fun hospitalIntroduce(hosBean: RecommendHospitalBean)
{
   // A white card with rounded corners, inset 18dp from the screen edges to match the
   // recommended-app card.
   Card (modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 18.dp, vertical = 0.dp),
      shape = RoundedCornerShape(10.dp),
      backgroundColor = Color(0xFFFFFFFF),
      elevation = 3.dp)
   {
      Column (modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = 12.dp, vertical = 15.dp))
      {
         Row (verticalAlignment = Alignment.CenterVertically)
         {
            // Horizontal padding of 2dp per side and vertical padding of 8dp per side give a blue
            // bar 4dp wide and 16dp tall, used as a title marker.
            Spacer(modifier = Modifier
               .background(Color(0xFF2F79F8))
               .padding(horizontal = 2.dp, vertical = 8.dp))
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            Text(text = "医院介绍", color = Color(0xFF333333), fontSize = 14.sp,fontWeight = FontWeight.Bold)
         }
         Spacer(modifier = Modifier.padding(vertical = 8.dp))
         // The introduction text is drawn with a 24sp line height, so long text reads as spaced
         // paragraphs.
         Text(text = hosBean!!.introduce, color = Color(0xFF333333), fontSize = 13.sp, lineHeight =24.sp)
      }
   }
}

@Composable
fun hospitalRecommondMenu(hosBean: RecommendHospitalBean,navCtrl: NavHostController)
{
   // The whole card, including its title, is left out when menuList2 is null or empty.
   if(hosBean.menuList2!=null && hosBean.menuList2!!.size>0)
   {
      Card (modifier = Modifier
         .fillMaxWidth()
         .padding(horizontal = 18.dp, vertical = 0.dp),
         shape = RoundedCornerShape(10.dp),
         backgroundColor = Color(0xFFFFFFFF),
         elevation = 3.dp)
      {
         Column (modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 15.dp)) {
            // The permission state is remembered once for the card and captured by every item's
            // click lambda below.
            val permissionState= rememberMultiplePermissionsState(converPermissons2List(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_EXTERNAL_STORAGE))
            //标题
            Row (verticalAlignment = Alignment.CenterVertically)
            {
               // Same 4dp by 16dp blue marker as in the introduction card.
               Spacer(modifier = Modifier.background(Color(0xFF2F79F8)).padding(horizontal = 2.dp, vertical = 8.dp))
               Spacer(modifier = Modifier.padding(horizontal = 4.dp))
               Text(text = "推荐应用", color = Color(0xFF333333), fontSize = 14.sp,fontWeight = FontWeight.Bold)
            }
            //菜单栏
            Spacer(modifier = Modifier.padding(vertical = 8.dp))
            // Lays the apps out four per line, with blankAppMenuItem passed as the placeholder.
            // Each cell is built by recommondMenuItem with the shared download base URL.
            MenuGridLayout(dataList = hosBean.menuList2!!, lineCount = 4, boxModifier = Modifier.weight(1f), placeholder = ComposableSingletonsHospitalDetailKt.blankAppMenuItem, menuView = { item, index ->
               recommondMenuItem(hosBean.downloadBaseUrl, item, index) {
                  //点击菜单时申请所需权限
                  if (!permissionState.allPermissionsGranted) {
                     // Permissions are requested only when an item fires onClick, which happens
                     // only for items whose isOpen equals "0".
                     permissionState.launchMultiplePermissionRequest()
                  }
               }
            })
         }
      }
   }
}


/**
 * Draws one app cell, or nothing when menu is null. An isOpen value of "0" marks an app as
 * available, and any other value, including null, marks it as unavailable.
 */
@Composable
internal fun recommondMenuItem(downLoadBaseUrl:String?, menu: RecommendHospitalAppMenu?, index: Int, onClick: () -> Unit = {})
{
   if(menu!=null)
   {
      // The clickable modifier comes before the padding, so the padded area around the icon and
      // label also accepts clicks.
      Column(modifier = Modifier
         .notFastClickable {
            //只有已开放的菜单响应点击
            if (menu.isOpen == "0") onClick()
         }.padding(horizontal = 3.dp,vertical = 5.dp),
         horizontalAlignment = Alignment.CenterHorizontally
      ) {
         // The icon URL is built the same way as the hospital logo, from the base URL plus the
         // menu icon path.
         val painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current)
            .data(downLoadBaseUrl+menu.menuIcon).crossfade(true)
            .build(),placeholder = painterResource(R.mipmap.icon_menu_loading),error = painterResource(R.mipmap.icon_menu_loading),fallback = painterResource(R.mipmap.icon_menu_loading),contentScale = ContentScale.Crop)
         if(menu.isOpen == "0")
         {
            Image(painter = painter, contentDescription = null, modifier = Modifier.padding(0.dp).size(28.dp,28.dp)
               , contentScale = ContentScale.Crop)
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            // A null menuName turns into the text "null" through toString. That text, and the
            // literal strings "null" and "NULL", are shown as an empty label.
            Text(text = if(menu.menuName.toString() == "null" || menu.menuName.toString() =="NULL") "" else menu.menuName.toString(), color = Color.Black, fontSize = 13.sp)
         }
         else
         {
            // Each RGB output channel becomes 0.33 times the sum of the input R, G and B, while
            // alpha is kept. For example, pure red (255, 0, 0) maps to about (84, 84, 84), a mid
            // gray.
            var saturation = 0.33f
            val saturationMatrix = floatArrayOf(
               saturation, saturation, saturation, 0f, 0f,
               saturation, saturation, saturation, 0f, 0f,
               saturation, saturation, saturation, 0f, 0f,
               0f, 0f, 0f, 1f, 0f
            )
            val colorMatrix = ColorMatrix(saturationMatrix)
            val filter = ColorFilter.colorMatrix(colorMatrix)
            // The grayscale filter marks the app as unavailable, and clicks on this cell are
            // ignored by the check above.
            Image(painter = painter, contentDescription = null, modifier = Modifier.padding(0.dp).size(28.dp,28.dp)
               , contentScale = ContentScale.Crop, colorFilter = filter)
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Text(text = if(menu.menuName.toString() == "null" || menu.menuName.toString() =="NULL") "" else menu.menuName.toString(), color = Color.Black, fontSize = 13.sp)
            Spacer(modifier = Modifier.padding(vertical = 1.5.dp))
            // The "(即将上线)" caption in gray 11sp appears only on unavailable items, beneath the
            // name.
            Text(text = "(即将上线)", color = Color(0xFF999999), fontSize = 11.sp)
         }
      }
   }

}
