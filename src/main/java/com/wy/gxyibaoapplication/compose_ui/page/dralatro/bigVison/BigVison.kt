/*
 * Shows a scrollable page with the signed-in user's masked name and ID number over the zone's
 * background image, a column of menu cards, a public query section and a footer naming the zone.
 * On first composition it gives the activity view model's zone info to HomeViewModel and asks it
 * to load the menu lists for that zone. The lists are then read back from the model's flows. A
 * card tap either routes through hzViewModel.queryDzpzState for the "医保码" entry or goes to
 * clickMenu with the nav controller.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.bigVison

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.compose_ui.util.clickMenu
import app.hz.coroutines.queryDzpzState
import com.wy.gxyibaoapplication.compose_ui.widgets.BigPageMenuView
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Page showing the signed-in user over the zone background, then the user menu cards and the
 * public query cards from HomeViewModel. The zone comes from hzViewModel.pelbeVikInfo, read at
 * composition time.
 */
@Composable
fun BigPage(
    navCtrl: NavHostController,
    model: HomeViewModel = hiltViewModel(),
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity
) {
    // Keyed on Unit, so this runs once when the page enters composition and not on recomposition.
    // The zone info is copied into the model before the menu request. If pelbeVikInfo is null,
    // toString() on the null chain sends the literal text "null" for the prefix and the area id.
    DisposableEffect(Unit) {
       model.pelbeVikInfo = hzViewModel.pelbeVikInfo
        model.getBigPageMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(), hzViewModel.pelbeVikInfo?.areaId.toString())
        onDispose {

        }
    }
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The user and query card loops below recompose whenever the model emits a new list through
    // these states.
    val userListData = model.bigPageUserList.collectAsState()
    val queryListData = model.bigPageQueryList.collectAsState()
    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = 0.dp)
    ) {

        // 1. Create references for the composables to constrain
        val (imgBg, tvName, tvIdCard,column) = createRefs()
        val context = LocalContext.current
        // The name and ID number are read from ConstantManager once and kept across recreation, so
        // a later change to loginUser is not shown. A null user gives the text "null", which is
        // then passed to the masking helper.
        val name = rememberSaveable { mutableStateOf(ConstantManager.loginUser?.userName.toString()) }
        val idCard = rememberSaveable { mutableStateOf(ConstantManager.loginUser?.aac002.toString()) }
        // This is a plain read at composition time. The image URL and the footer use the value
        // held in hzViewModel when the page is composed.
        val pelbeVikInfo = hzViewModel.pelbeVikInfo
        // The same local background resource stands in while loading, on a load error and when
        // bigBgUrl is null. The banner always draws at full width and 135dp high.
        Image(
            painter =   rememberAsyncImagePainter(
                model = ImageRequest.Builder(context)
                    .data(pelbeVikInfo?.bigBgUrl)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.mipmap.hz_main_bigpage_background_r),
                error= painterResource(id = R.mipmap.hz_main_bigpage_background_r),
                fallback= painterResource(id = R.mipmap.hz_main_bigpage_background_r),
                contentScale = ContentScale.FillBounds
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(135.dp)
                .constrainAs(imgBg) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.FillBounds
        )
        // The masked name sits 13dp in from the banner's left edge and 5dp above its bottom, so it
        // overlays the image.
        Text(
            text = ConvertUtils.shieldName(name.value),
            modifier = Modifier.constrainAs(tvName) {
                start.linkTo(imgBg.start, margin = 13.dp)
                bottom.linkTo(imgBg.bottom, margin = 5.dp)
            },
            color = Color.White,
            fontSize = 21.sp,
        )

        // The ID number follows 7dp after the name and shares its bottom line, so the two read as
        // one row.
        Text(
            text = ConvertUtils.shieldAAC002(idCard.value),
            modifier = Modifier.constrainAs(tvIdCard) {
                start.linkTo(tvName.end, margin = 7.dp)
                bottom.linkTo(tvName.bottom)
            },
            color = Color.White,
            fontSize = 21.sp,
        )
        // The card column starts right under the 135dp banner, with 12dp horizontal and 10dp
        // vertical padding.
        Column(modifier = Modifier
            .padding(horizontal = 12.dp,10.dp)
            .fillMaxWidth()
            .constrainAs(column){
                top.linkTo(imgBg.bottom)
            },
            horizontalAlignment =Alignment.CenterHorizontally){

            // Each user menu entry gets its own interaction source with indication off, so taps
            // show no ripple.
            userListData.value.forEach {
                val shape = RoundedCornerShape(10.dp)
                val interactionSource = remember { MutableInteractionSource() }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource =interactionSource,
                            indication = null,
                            onClick = {
                                if (it.menuName == "医保码") {
                                    // The "医保码" entry goes through the activity view model, using
                                    // the login token and the ID number. The activity and the nav
                                    // controller are passed along.
                                    hzViewModel.queryDzpzState(
                                        ConstantManager.loginUser?.drResult?.data?.accessToken.toString(),
                                        "0",
                                        ConstantManager.loginUser?.aac002.toString(),
                                        hzActivity,
                                        null,
                                        navCtrl
                                    )
                                } else {
                                    // Every other user menu entry is routed by clickMenu with the
                                    // same nav controller.
                                    clickMenu(it,navCtrl)
                                }
                            }
                        )
                        .padding(6.dp),
                    shape = shape,
                    backgroundColor = Color.White,
                    elevation = 10.dp
                ) {
                    BigPageMenuView(it)
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            // This is the section header: a 6dp-by-28dp blue bar, a 6dp gap, then the bold title.
            Row(modifier = Modifier.fillMaxWidth(),verticalAlignment= Alignment.CenterVertically, horizontalArrangement =Arrangement.Start){
                Spacer(modifier = Modifier
                    .size(6.dp, 28.dp)
                    .background(Color(0xFF3B71E8)))
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(text = "公共查询", color = Color.Black,
                    fontSize = 29.sp, fontWeight = FontWeight.Bold)
            }
            // Query cards use the same card style as the user cards. Every tap goes straight to
            // clickMenu with no special entry.
            queryListData.value.forEach {
                val shape = RoundedCornerShape(10.dp)
                val interactionSource = remember { MutableInteractionSource() }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource =interactionSource,
                            indication = null,
                            onClick = {
                               clickMenu(it,navCtrl)
                            }
                        )
                        .padding(6.dp),
                    shape = shape,
                    backgroundColor = Color.White,
                    elevation = 10.dp
                ) {
                    BigPageMenuView(it)
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 20.dp))
            // The zone name is put into the footer sentence. A null pelbeVikInfo puts "null" into
            // the text.
            Text(text = "本服务由${hzViewModel.pelbeVikInfo?.name}医疗保障局提供", color = Color(0xFF999999), fontSize = 14.sp)
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            Text(text = "示例网络服务商提供技术支持", color = Color(0xFF999999), fontSize = 14.sp)
        }
    }
}
