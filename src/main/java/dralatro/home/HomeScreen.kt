/*
 * Builds the home page as a single Compose function: it hands the region chosen in
 * HZActivityViewModel to HomeViewModel, starts one main-page request, then draws a scrolling
 * layout from HomeViewModel's two lists. The top is a banner image with the masked user name and
 * ID number laid over its lower-left corner. Under it comes a column of menu cards, a "公共查询"
 * heading, a second column of cards and a footer. Taps on cards go to menusClick with the
 * NavHostController, except the "医保码" card, which calls hzViewModel.getDRDynamicCode instead.
 */
package dralatro.home

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import base.launchRequest

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import components.MenuItem

import menu.menusClick

import utils.DesensITzationUtils
import app.util2.UserSession

@Composable
fun HomeScreen(
    navCtrl: NavHostController,
    model: HomeViewModel = viewModel(),
    hzViewModel: HZActivityViewModel,
    hzActivity: ComponentActivity
) {
    val coroutineScope = rememberCoroutineScope()
    // Scroll state for the whole ConstraintLayout, which scrolls vertically as one block.
    val scrollState = rememberScrollState()

    // collectAsState with no initial value reads a StateFlow's current value, so each new emission
    // of either list recomposes the card columns below.
    val doctorList by model.doctorList.collectAsState()
    val categoryList by model.categoryList.collectAsState()

    // 初始化数据
    DisposableEffect(Unit) {
        // The selected region is copied into the view model before the request is launched, so
        // code in the request already sees it.
        model.pelbeVik = hzViewModel.chosenPelbeVik
        val baseUrlPrefix = hzViewModel.chosenPelbeVik?.baseUrlPrefix.toString()
        // areaId goes through its string form to an Int and is raised by one before it is sent,
        // e.g. a stored areaId of 3 requests area 4.
        val areaId = hzViewModel.chosenPelbeVik?.areaId.toString().toInt() + 1
        // 请求主页网络
        model.launchRequest {
            model.loadMainPage(pelbeVik = baseUrlPrefix, areaId = areaId)
        }
        // Nothing is cancelled or released when the screen leaves composition.
        onDispose { }
    }

    ConstraintLayout(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = 0.dp)
    ) {
        // 用户信息
        val userName = rememberSaveable { mutableStateOf(UserSession.loginUser?.userName.toString()) }
        // Both values are read from UserSession once. rememberSaveable keeps them across
        // recreation, so later changes to loginUser do not update the header while the screen
        // stays in composition.
        val idCard = rememberSaveable { mutableStateOf(UserSession.loginUser?.aac002.toString()) }

        // Placeholder, error and fallback all use the same local background. If chosenPelbeVik or
        // its bigBgUrl is null, Coil shows the fallback instead of leaving the banner empty.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(hzViewModel.chosenPelbeVik?.bigBgUrl) // 图片的 URL 地址
                .crossfade(true)
                .build(),
            placeholder = painterResource(id = R.mipmap.hz_main_bigpage_background_r), // 占位符
            error = painterResource(id = R.mipmap.hz_main_bigpage_background_r),
            fallback = painterResource(id = R.mipmap.hz_main_bigpage_background_r),
            contentScale = ContentScale.Crop // 图片缩放类型
        )

        // Creates four layout references. The two texts position themselves against the image or
        // each other, and the content column against the image's bottom.
        val (image, userNameText, idCardText, content) = createRefs()

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(135.dp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            contentScale = ContentScale.Crop
        )
        Text(
            text = DesensITzationUtils.dralatroDesensitizationUserName(userName.value),
            modifier = Modifier.constrainAs(userNameText) {
                // The name's bottom-left corner sits 13dp in from the banner's left edge and 5dp
                // above its bottom, so it overlaps the image.
                start.linkTo(image.start, 13.dp)
                bottom.linkTo(image.bottom, 5.dp)
            },
            color = Color.White,
            fontSize = 21.sp
        )
        Text(
            text = DesensITzationUtils.dralatroDesensitizationIdNo(idCard.value),
            modifier = Modifier.constrainAs(idCardText) {
                // The ID number follows the name with a 7dp gap and shares its bottom line, so
                // both texts sit on one baseline row even if their heights differ.
                start.linkTo(userNameText.end, 7.dp)
                bottom.linkTo(userNameText.bottom)
            },
            color = Color.White,
            fontSize = 21.sp
        )

        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .fillMaxWidth()
                .constrainAs(content) {
                    // Only the top is constrained, so the column starts right under the 135dp
                    // banner and sets the scrollable height.
                    top.linkTo(image.bottom)
                }
        ) {
            // Each entry gets its own card and its own remembered interaction source. indication =
            // null removes the ripple, so a tap gives no visual feedback.
            doctorList.forEach { item ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Menu items are matched by their display name. Only the exact text
                            // "医保码" takes the special branch, and every other name falls through
                            // to menusClick.
                            when (item.menuName) {
                                "医保码" -> {
                                    // Passes the session's access token and the same aac002 value
                                    // shown in the header. The host activity and navigation
                                    // controller are passed on for whatever that call shows or
                                    // navigates to.
                                    hzViewModel.getDRDynamicCode(
                                        UserSession.loginUser?.drResult?.data?.accessToken.toString(),
                                        "0",
                                        UserSession.loginUser?.aac002.toString(),
                                        hzActivity,
                                        null,
                                        navCtrl
                                    )
                                }
                                else -> {
                                    menusClick(item, navCtrl)
                                }
                            }
                        }
                        .padding(6.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White,
                    elevation = 10.dp
                ) {
                    // The padding above is applied after clickable, so the 6dp gap between cards
                    // is still part of the tap area.
                    MenuItem(item)
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 12.dp))
            // 公共查询
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 6 by 28dp blue bar used as a marker in front of the heading text.
                Spacer(
                    modifier = Modifier
                        .size(6.dp, 28.dp)
                        .background(Color(0xFF3B71E8))
                )
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(
                    text = "公共查询",
                    color = Color.Black,
                    fontSize = 29.sp,
                    fontWeight = FontWeight.W800
                )
            }

            // Category cards have the same look as the cards above but no special case: every tap
            // goes to menusClick.
            categoryList.forEach { item ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            menusClick(item, navCtrl)
                        }
                        .padding(6.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color.White,
                    elevation = 10.dp
                ) {
                    MenuItem(item)
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 20.dp))
            // The footer names the chosen region's insurance bureau from chosenPelbeVik.name.
            Text(
                text = "本服务由${hzViewModel.chosenPelbeVik?.name ?: null}医疗保障局提供",
                color = Color(0xFF999999),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            Text(text = "示例网络服务商提供技术支持", color = Color(0xFF999999), fontSize = 14.sp)
        }
    }
}
