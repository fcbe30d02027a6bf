/*
 * Shows the zone page as one scrolling column: a header card, a card of opened zones and a card of
 * zones not yet open, with each card's tiles laid out by MenuGridLayout. The two tile lists come
 * from StateFlows on PelbeVikViewModel, and each card recomposes whenever the view model publishes
 * a new list. Loading starts once, when the page first enters composition, through getZQListData.
 * Open tiles get a click that carries the tile's bean and the hosting activity, while locked tiles
 * share one click that ignores the bean.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.util.noRippleClickable
import com.wy.gxyibaoapplication.compose_ui.widgets.MenuGridLayout

/**
 * 专区
 */
@Composable
fun PelbeVikPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: PelbeVikViewModel = hiltViewModel()
) {
    // The handler is disabled, so its empty body never runs and back presses go to the next
    // handler in line, such as navigation or the activity.
    BackHandler(enabled = false) {
    }

    // Keyed on Unit, so the load runs once per entry into composition and is not repeated on
    // recomposition. Leaving the page and coming back calls getZQListData again, and onDispose
    // cancels nothing.
    DisposableEffect(Unit) {
        model.getZQListData()
        onDispose {
        }
    }
    // The whole page scrolls as one unit, so both grids sit inside this scroll instead of
    // scrolling on their own.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        topView()
        // A Spacer with 6dp vertical padding is 12dp tall, because the padding is applied to both
        // the top and the bottom.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        openZQView(model, mainActivity)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        lockZQView(model)
    }
}

/**
 * A full-width card with almost square corners whose contents are supplied by
 * ComposableSingletonsPelbeVikView.topViewContent.
 */
@Composable
private fun topView() {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(1.dp), backgroundColor = Color.White,
        elevation = 3.dp
    ) {
        ComposableSingletonsPelbeVikView.topViewContent()
    }
}

/**
 *已开通的专区
 */
@Composable
private fun openZQView(model: PelbeVikViewModel, activity: ComponentActivity) {
    // Delegating with by reads the state's current value, so this card recomposes each time the
    // view model emits a new opened-zone list.
    val zqUnlockList by model.zqUnlockDataList.collectAsState()
    Card(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp), backgroundColor = Color(0xFFffffff),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(
                    text = "地方专区",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The padding applies to both sides, so this gap is 32dp tall between the title row
            // and the grid.
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // Each grid item is handed to zqOpenMenuView as it, together with the activity that
            // the open click needs.
            MenuGridLayout(zqUnlockList, Modifier.fillMaxWidth()) {
                zqOpenMenuView(activity, it)
            }
        }
    }
}

/**
 * 未开通的专区
 */
@Composable
private fun lockZQView(model: PelbeVikViewModel) {
    // Same pattern as the opened list, but backed by zqLockDataList.
    val zqLockList by model.zqLockDataList.collectAsState()
    Card(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp), backgroundColor = Color(0xFFffffff),
        elevation = 3.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(
                    text = "更多地方专区正在接入中...",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 16.dp))

            // Locked tiles receive only their bean, because their click takes no activity.
            MenuGridLayout(zqLockList, Modifier.fillMaxWidth()) {
                zqLockMenuView(it)
            }

        }
    }
}

/**
 * Draws one opened-zone tile: a 42dp circular image with the bean's subFirstName text centred on
 * it, and the bean's specialName below.
 */
@Composable
internal fun zqOpenMenuView(activity: ComponentActivity, bean: PelbeVikBean?) {
    Column(
        modifier = Modifier
            // The click drops fast repeats itself; it passes this tile's own bean, which may be
            // null, together with the hosting activity.
            .noRippleClickable(onClick = PelbeVikOpenClick(bean, activity)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the whole 42dp box and the clip trims it to a circle. The zero padding
            // changes nothing.
            Image(
                painter = painterResource(id = R.mipmap.img_pelbevik_background_2),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(42.dp),
                contentScale = ContentScale.Crop
            )
            // Drawn after the image, so it stacks on top of it. The two weighted spacers split the
            // free width evenly, which centres the text horizontally.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // With a null bean the safe call yields null, and toString then gives the text
                // "null". The same happens if subFirstName returns null.
                Text(
                    text = bean?.subFirstName().toString(),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
            }

        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // A null bean or a null specialName is likewise shown as the text "null".
        Text(
            text = bean?.specialName.toString(),
            color = Color.Black,
            fontSize = 14.sp
        )
    }
}

/**
 * Draws one locked-zone tile. It uses the same layout as the opened tile but shows a flat
 * light-grey circle instead of the image, with the letter text in grey.
 */
@Composable
internal fun zqLockMenuView(bean: PelbeVikBean?) {
    Column(
        modifier = Modifier
            // The click ignores the bean, so every locked tile behaves the same; it drops fast
            // repeats itself.
            .noRippleClickable(onClick = PelbeVikLockClick()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The empty Box serves only as the circular grey backdrop. The Row that follows draws
            // on top of it.
            Box(
                modifier = Modifier.clip(CircleShape)
                    .size(42.dp)
                    .background(
                        color = Color(0XFFE7EBF2),
                    ),
                contentAlignment = Alignment.TopStart
            ) {
            }
            // Weighted spacers on both sides centre the text, just as in the opened tile.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // Shows "null" when the bean or its subFirstName is null.
                Text(
                    text = bean?.subFirstName().toString(),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
            }

        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        // Shows "null" when the bean or its specialName is null.
        Text(
            text = bean?.specialName.toString(),
            color = Color.Black,
            fontSize = 14.sp
        )

    }
}
