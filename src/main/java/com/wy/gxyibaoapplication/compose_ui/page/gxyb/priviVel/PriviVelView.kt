/*
 * Renders a vertically scrolling page with a user header, up to three groups of menu cards and a
 * fixed footer. PriviVelPage asks PriviVelViewModel to load its data once, then collects its three
 * menu lists as Compose state, so each group appears or disappears as its list turns non-empty or
 * empty. The header reads the main view model's login user in the same way. Every card is drawn by
 * priviVelMenuItem, which hands taps back to the caller's lambda. Cards in the first group check
 * login and token before acting; the other two groups call CommonMenuClick directly.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import com.wy.gxyibaoapplication.config.YiBaoServerConfig
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConvertUtils

/**
 * Needs the caller's NavHostController, main view model and activity, because menu taps navigate
 * and the QR case is handed to the main view model; the page's own view model defaults to the
 * Hilt-provided one.
 */
@Composable
fun PriviVelPage(navCtrl:NavHostController,mainVM: GxybMainViewModel,mainActivity: ComponentActivity, model: PriviVelViewModel = hiltViewModel()) {
    // Runs getPriviVelData once when the page enters composition, not on every recomposition;
    // nothing is cleaned up on dispose.
    DisposableEffect(Unit) {
        model.getPriviVelData()
        onDispose {

        }
    }
    //菜单
    val menuOneState = model.priviVelMenuOneList.collectAsState()
    // Each collected state can hold null as well as a list, so every group below tests with
    // isNullOrEmpty before drawing anything.
    val menuTwoState = model.priviVelMenuTwoList.collectAsState()
    val menuOtherState = model.priviVelMenuOtherList.collectAsState()

        // All sections share one scrolling Column, so the header and footer scroll together with
        // the menu lists instead of staying pinned.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color= Color.White)
                .verticalScroll(rememberScrollState())

        ) {
            topUserInfo(navCtrl, mainVM, mainActivity)

            // When the first list is null or empty, the whole group is skipped, including its 12dp
            // top gap (6.dp of vertical padding on each side).
            if(!menuOneState.value.isNullOrEmpty()){
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
                Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {

                    // The ?. is only there because the state type is nullable; the check above
                    // already ensures a list exists in this frame.
                    menuOneState.value?.forEach { mit ->
                        priviVelMenuItem(mit) {
                            // A tap does nothing unless both checks pass; this code shows no
                            // message and does no redirect when either one fails.
                            if (CommonUtils.checkLoginState() && CommonUtils.checkDrTonkenNotNull()) {
                                // yb_ybcode is the only case not sent to CommonMenuClick. It calls
                                // queryDzpzState with the logged-in user's access token and
                                // aac002, and passes the activity and nav controller along. If
                                // either value is null, toString sends the text "null" instead of
                                // throwing.
                                if(mit.menuEnum == YiBaoServerConfig.YiBaoMenuEnum.yb_ybcode){
                                    //处理二维码


                                    mainVM.queryDzpzState(
                                        mainVM.loginUser.value?.drResult?.data?.accessToken.toString(), "0",
                                        mainVM.loginUser.value?.aac002.toString(), mainActivity, null, navCtrl = navCtrl
                                    )


                                }else{
                                    CommonMenuClick(mit,navCtrl)
                                }
                            }

                        }
                        // Vertical padding of 5.dp on an empty Spacer makes a 10dp gap after every
                        // card, the last one included.
                        Spacer(modifier = Modifier.padding(vertical = 5.dp))
                    }
                }
        }

        // This group and the next one route taps straight to CommonMenuClick, with no login or
        // token check.
        if(!menuTwoState.value.isNullOrEmpty()){
            Spacer(modifier = Modifier.padding(vertical = 11.dp))
            Row (modifier = Modifier , verticalAlignment = Alignment.CenterVertically){
                Spacer(modifier = Modifier.padding(horizontal = 6.dp) )
                // Background is applied before padding, so the colour fills the padded size. That
                // gives a solid bar 6dp wide (3+3) and 28dp tall (14+14) in front of the heading.
                Spacer(
                    modifier = Modifier
                        .background(color = Color(0xFF2F79F8))
                        .padding(horizontal = 3.dp, vertical = 14.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 8.dp) )
                // The heading is drawn only for the second group, and only when its list has at
                // least one item.
                Text(text = "公共查询", color = Color(0xFF333333), fontSize = 29.sp)
            }

            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
                menuTwoState.value?.forEach { mit ->
                    priviVelMenuItem(mit) {
                        CommonMenuClick(mit,navCtrl)
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }


        // The last group has no heading. It uses the same 12dp side inset and 10dp card spacing as
        // the others.
        if(!menuOtherState.value.isNullOrEmpty()){
            Spacer(modifier = Modifier.padding(vertical = 11.dp))
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
                menuOtherState.value?.forEach { mit ->
                    priviVelMenuItem(mit) {
                        CommonMenuClick(mit,navCtrl)
                    }
                    Spacer(modifier = Modifier.padding(vertical = 5.dp))
                }
            }
        }



            // The footer is always drawn, even when every menu group was skipped.
            Spacer(modifier = Modifier.padding(vertical = 20.dp))
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "本服务由示例主管部门提供", color = Color(0xFF999999), fontSize = 14.sp)
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                Text(text = "演示企业提供技术支持", color = Color(0xFF999999), fontSize = 14.sp)
            }

        }

}

/**
 * Draws the header: a full-width cropped background image with the masked name and aac002 on top
 * of it, or a not-logged-in label when no user is set.
 */
@Composable
private fun topUserInfo(controller: NavHostController,model: GxybMainViewModel,activity: ComponentActivity) {
    val coroutineScope = rememberCoroutineScope()
    val loginuser = model.loginUser.collectAsState()
    LaunchedEffect(Unit) {

    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .notFastClickable {
                }
        ) {
            // Four references are created, but each composition uses only bg plus either name and
            // account or unLogin, depending on the branch taken.
            val (bg, name, account,unLogin) = createRefs()
            //bg
            Image(
                painter = painterResource(id = R.mipmap.hz_main_bigpage_background_r),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(bg) {

                    },
                contentScale = ContentScale.Crop
            )

            // Reading loginuser.value here makes the header switch branches on its own whenever
            // the main view model publishes a different login user.
            if(loginuser.value!=null){
                //name
                Text(
                    text = ConvertUtils.shieldName(loginuser.value?.userName.toString()),
                    modifier = Modifier
                        .constrainAs(name) {
                            // The name is pinned only to the background's top edge and gets no
                            // horizontal constraint.
                            top.linkTo(bg.top, margin = 0.dp)
                        },
                    color = Color(0xFFFFFFFF), fontSize = 21.sp
                )
                //账号
                Text(
                    text = ConvertUtils.shieldAAC002(loginuser.value?.aac002.toString()),
                    modifier = Modifier
                        .constrainAs(account) {
                            // The account line is chained under the name, so moving the name moves
                            // it too.
                            top.linkTo(name.bottom)
                        },
                    color = Color(0xFFFFFFFF), fontSize = 21.sp
                )
            }
            else{
                // This label takes the same top anchor as the name would, so it sits where the
                // name appears after login.
                Text(
                    text = "尚未登录",
                    modifier = Modifier
                        .constrainAs(unLogin) {
                            top.linkTo(bg.top, margin = 0.dp)
                        },
                    color = Color(0xFFFFFFFF), fontSize = 21.sp
                )
            }

        }
    }

}

/**
 * 大首页菜单选项
 */
@Composable
private fun priviVelMenuItem(
    bean: MenuBean?,
    onClick: () -> Unit = {}
) {
    // A null bean draws nothing at all, yet the caller's 10dp spacer after it still appears.
    if(bean==null){
        return
    }

    val shape = RoundedCornerShape(12.dp)
    // The click modifier is on the whole Card, so a tap anywhere on the rounded 12dp shape reaches
    // onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .notFastClickable { onClick() },
        shape = shape,
        backgroundColor = Color(0xFFFFFFFF), elevation = 5.dp
    ) {

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 0.dp))
                // Coil loads webIcon with a crossfade. The local resouceID drawable is shown while
                // loading, when loading fails, and when webIcon is null (Coil's fallback case).
                // The result is cropped into a 68dp square.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(bean.webIcon)
                            .crossfade(true)
                            .build(),
                        placeholder = painterResource(bean.resouceID),
                        error = painterResource(bean.resouceID),
                        fallback = painterResource(bean.resouceID),
                        contentScale = ContentScale.Crop
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(0.dp)
                        .size(68.dp, 68.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Column(modifier = Modifier) {
                    // toString turns a null menuName into the text "null". That text and a literal
                    // "NULL" both become an empty string, so an empty single-line title is shown
                    // instead.
                    Text(text = bean.menuName.toString().let { if(it=="null" || it == "NULL"){ "" }else it}, color = Color(0xFF000000), fontSize = 29.sp,overflow = TextOverflow.Ellipsis
                        , maxLines = 1)
                    Spacer(modifier = Modifier.padding(vertical = 2.5.dp))
                    // The description gets the same null cleanup and is cut to one line with an
                    // ellipsis.
                    Text(text = bean.description.toString().let {
                        if(it=="null" || it=="NULL"){ "" }else it
                    }, color = Color(0xFF999999), fontSize = 18.sp,overflow = TextOverflow.Ellipsis, maxLines = 1)
                }

            }
    }

}
