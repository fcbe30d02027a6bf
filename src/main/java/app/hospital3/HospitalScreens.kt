/*
 * Builds a scrollable hospital detail page in Jetpack Compose from one HospitalInfo value. The
 * page has three parts, drawn top to bottom: a header card, a row of application entries, and an
 * optional introduction card. The header's address row either asks for the permissions or posts
 * the hospital's mapLocation on the default EventBus, depending on the current permission state.
 * Every remote image URL is the hospital's imageBaseUrl joined to a relative path, and Coil loads
 * it with a local drawable shown while loading and on failure. A null hospital, empty lists and
 * empty text each remove their part of the page, leaving no gap behind.
 */
package app.hospital3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import org.greenrobot.eventbus.EventBus
import app.hospital3.MenuItem
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import util.HospitalLevelText

/**
 * Holds only stateless composables. The screen's state lives in the remembered scroll, permission
 * and interaction objects, and all displayed data is read from the HospitalInfo passed in.
 */
object HospitalScreens {
    /**
     * Entry point of the page. When hosBean is null nothing is composed at all. Otherwise the
     * three sections are stacked in a fixed order inside one vertically scrolling column.
     */
    @Composable
    fun RecommendHospitalScreen(
        navCtrl: NavHostController,
        hosBean: HospitalInfo?,
        model: RecommondHosViewModel = viewModel(),
        hzViewModel: HZActivityViewModel
    ) {
        // The state is remembered, so the scroll position survives recompositions while the same
        // hospital stays on screen.
        val scrollState = rememberScrollState()
        if (hosBean != null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .background(Color(0xFFF6F6F6))
            ) {
                HospitalInfoCard(hosBean)
                // This section composes nothing when applicationList is null or empty, so the
                // introduction then follows the header directly.
                HospitalListSection(navCtrl, hosBean)
                // An empty introduction skips both the spacer and the card, so no blank gap is
                // left at the bottom.
                if (hosBean.hospitalIntroduce.isNotEmpty()) {
                    // Vertical padding is applied on both sides of an empty Spacer, so 7.5dp gives
                    // a 15dp gap.
                    Spacer(modifier = Modifier.padding(vertical = 7.5.dp))
                    HospitalIntroSection(hosBean)
                }
            }
        }
    }

    /**
     * The opt-in is required by rememberMultiplePermissionsState below. The column centres the
     * avatar, level badge, name, address, phone and business tags, separated by 10dp gaps (5dp
     * padding on each side of each spacer).
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun HospitalInfoCard(hosBean: HospitalInfo) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                // The same default drawable is used as placeholder, error and fallback, so the
                // circle never shows empty. The border comes before the clip in the modifier
                // chain, so the blue ring is drawn on the outline of the 75dp circle and is not
                // cut away by it.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(hosBean.imageBaseUrl + hosBean.hospitalImage)
                            .crossfade(true)
                            .build(),
                        placeholder = painterResource(R.mipmap.yiyuandefo),
                        error = painterResource(R.mipmap.yiyuandefo),
                        fallback = painterResource(R.mipmap.yiyuandefo),
                        contentScale = ContentScale.Crop
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .border(BorderStroke(0.7.dp, Color(0xFF326EE7)), CircleShape)
                        .clip(CircleShape)
                        .padding(0.dp)
                        .size(75.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // The background is applied before the padding, so the rounded fill also covers the
            // padded area. The padding is uneven: 3dp at the start against 5dp at the end.
            Box(
                modifier = Modifier
                    .background(Color(0xFFE5F3FF), RoundedCornerShape(8.dp))
                    .padding(start = 3.dp, top = 3.dp, end = 5.dp, bottom = 3.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.mipmap.icon_zq_hos_detail_level),
                        contentDescription = null,
                        modifier = Modifier.size(8.5.dp, 10.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.5.dp))
                    // The badge text is whatever HospitalLevelText.levelName returns for
                    // hospitalLevel. This composable does not interpret the level itself.
                    Text(
                        text = HospitalLevelText.levelName(hosBean.hospitalLevel),
                        color = Color(0xFF326EE7),
                        fontSize = 9.sp
                    )
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            Text(
                text = hosBean.hospitalName,
                color = Color(0xFF333333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // The three permissions are checked together through allPermissionsGranted. A single
            // denied permission keeps the address tap from opening the map. From Android 13 the
            // storage read is asked as the images permission, since it can no longer be granted.
            val permissionsState = rememberMultiplePermissionsState(
                converPermissons2List(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            )
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // Tapping the address opens the map once the location permissions are granted
            Row(
                modifier = Modifier
                    .padding(start = 18.dp, end = 18.dp)
                    .composed {
                        // The clickable is created inside composed, so each element gets its own
                        // remembered MutableInteractionSource that is not rebuilt on
                        // recomposition. A null indication removes the ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // There are three outcomes. If every permission is granted and
                            // mapLocation has text, an event is posted. If every permission is
                            // granted but mapLocation is null or empty, the tap does nothing. If
                            // any permission is missing, only the request is launched.
                            if (permissionsState.allPermissionsGranted) {
                                if (!hosBean.mapLocation.isNullOrEmpty()) {
                                    // Only the raw mapLocation string travels, keyed by
                                    // ZQ_BAIDU_MAP. Whichever subscriber handles that key acts on
                                    // it, and this composable holds no map reference.
                                    EventBus.getDefault().post(
                                        EventBusPostData(EventBusEnum.ZQ_BAIDU_MAP, hosBean.mapLocation)
                                    )
                                }
                            } else {
                                // The dialog results update permissionsState, but the map is not
                                // opened afterwards. The user has to tap the address again once
                                // access is granted.
                                permissionsState.launchMultiplePermissionRequest()
                            }
                        }
                    },
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_zq_hos_address),
                    contentDescription = null,
                    modifier = Modifier.size(11.dp, 15.dp)
                )
                Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                Text(
                    text = hosBean.hospitalDetailAddress,
                    color = Color(0xFF999999),
                    fontSize = 12.sp
                )
            }
            // An empty phone number hides both the spacer and the row, so the next gap follows the
            // address directly.
            if (hosBean.hospitalTel != "") {
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                Row(verticalAlignment = Alignment.Top) {
                    Image(
                        painter = painterResource(R.mipmap.icon_zq_hos_telephone),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp, 15.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 2.dp))
                    Text(
                        text = hosBean.hospitalTel,
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.padding(vertical = 5.dp))
            // A null businessList skips the tags entirely. FlowRow wraps the tags onto new lines,
            // with 7dp between neighbours on a line and 10dp between lines. Each tag is drawn by
            // MenuItem.
            hosBean.businessList?.let { list ->
                FlowRow(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    mainAxisSpacing = 7.dp,
                    crossAxisSpacing = 10.dp
                ) {
                    list.forEachIndexed { _, item ->
                        MenuItem(item)
                    }
                }
            }
        }
    }

    /**
     * Draws a white rounded card with a heading row and the full introduction text. The caller
     * only invokes it when the text is non-empty.
     */
    @Composable
    fun HospitalIntroSection(hosBean: HospitalInfo) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 0.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFFFFFFF),
            elevation = 3.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 15.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The background is painted before the padding, so this empty Spacer becomes a
                    // solid blue bar 4dp wide (2dp on each side) and 16dp tall (8dp on each side).
                    Spacer(
                        modifier = Modifier
                            .background(Color(0xFF2F79F8), RectangleShape)
                            .padding(horizontal = 2.dp, vertical = 8.dp)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 4.dp))
                    Text(
                        text = "医院介绍",
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                // The 24sp line height against a 13sp font gives the long introduction widely
                // spaced lines.
                Text(
                    text = hosBean.hospitalIntroduce,
                    color = Color(0xFF333333),
                    fontSize = 13.sp,
                    lineHeight = 24.sp
                )
            }
        }
    }

    /**
     * Shows the hospital's application entries in one card, and only when the list exists and has
     * at least one element.
     */
    @Composable
    fun HospitalListSection(
        navCtrl: NavHostController,
        hosBean: HospitalInfo
    ) {
        if (hosBean.applicationList != null) {
            // The property is read into a local once after the null check, so the size test and
            // the loop below both work on that same list.
            val applicationList = hosBean.applicationList!!
            if (applicationList.size > 0) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp, vertical = 0.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color(0xFFFFFFFF),
                    elevation = 3.dp
                ) {
                    // A plain Row without weights or scrolling. Each entry takes its natural
                    // width, and the entries are packed from the start edge in list order.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        applicationList.forEachIndexed { index, entry ->
                            StatusImageItem(hosBean.imageBaseUrl, entry, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one icon-and-label entry. A null menu composes nothing. A status of exactly "0" draws
     * the normal entry; any other status, including null, draws a grayscale icon with an extra
     * caption.
     */
    @Composable
    fun StatusImageItem(
        imageBaseUrl: String?,
        menu: MenuEntry?,
        index: Int,
        onClick: () -> Unit = {}
    ) {
        if (menu != null) {
            Column(
                modifier = Modifier
                    .composed {
                        // This is the same composed, ripple-free clickable used for the address
                        // row. With the default onClick a tap runs an empty lambda.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onClick()
                        }
                    }
                    .padding(horizontal = 3.dp, vertical = 5.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The painter is built once before the status branch and shared by both images.
                // Because imageBaseUrl is nullable, Kotlin's String?.plus turns a null base into
                // the text "null" in front of menu.icon.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageBaseUrl + menu.icon)
                        .crossfade(true)
                        .build(),
                    placeholder = painterResource(R.mipmap.icon_menu_loading),
                    error = painterResource(R.mipmap.icon_menu_loading),
                    fallback = painterResource(R.mipmap.icon_menu_loading),
                    contentScale = ContentScale.Crop
                )
                // The status is compared as a string, so a numeric 0 sent as another text form,
                // such as "00", takes the grayscale branch.
                if (menu.status == "0") {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(0.dp)
                            .size(28.dp, 28.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    // toString on a null name yields "null", which the check below maps to an
                    // empty label. A name spelled exactly "null" or "NULL" is hidden the same way,
                    // while "Null" is shown.
                    val name = menu.name.toString()
                    Text(
                        text = if (name == "null" || name == "NULL") "" else name,
                        color = Color.Black,
                        fontSize = 13.sp
                    )
                } else {
                    // Items that are not available yet are drawn in grayscale
                    val grayscale = ColorFilter.colorMatrix(
                        ColorMatrix(
                            floatArrayOf(
                                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                                0.33f, 0.33f, 0.33f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                            )
                        )
                    )
                    // The matrix sets red, green and blue each to 0.33 times their sum and keeps
                    // alpha unchanged. For example, a pixel with red 200, green 100 and blue 0
                    // becomes 99 in all three channels.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(0.dp)
                            .size(28.dp, 28.dp),
                        contentScale = ContentScale.Crop,
                        colorFilter = grayscale
                    )
                    Spacer(modifier = Modifier.padding(vertical = 6.dp))
                    val name = menu.name.toString()
                    Text(
                        text = if (name == "null" || name == "NULL") "" else name,
                        color = Color.Black,
                        fontSize = 13.sp
                    )
                    // The 1.5dp padding makes a 3dp gap, which sets the smaller gray caption just
                    // under the name. The caption appears only in this non-"0" branch.
                    Spacer(modifier = Modifier.padding(vertical = 1.5.dp))
                    Text(
                        text = "(即将上线)",
                        color = Color(0xFF999999),
                        fontSize = 11.sp
                    )
                }
            }
        }
    }

}
