/*
 * Builds a vertically scrolling page made of three parts: an empty top card, a card of live
 * regions fed by the view model's stateFlow, and a card of upcoming regions fed by its eventFlow.
 * Loading is started once when the screen enters composition, and each section recomposes on its
 * own when its flow emits. Both sections pass their bean to PelbeVikGrid along with a per-item
 * composable, PelbeVikBeanCard for live regions and PelbeVikHeader for coming-soon ones. The two
 * item composables share the same layout and differ only in the circle behind the letter and the
 * letter colour.
 */
package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.launchIO
import displayutil.Color2
import app.widget.PelbeVikGrid
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R

/**
 * Entry composable for the page; the view model defaults to the one scoped by viewModel(), so
 * repeated recompositions reuse the same PelbeVikViewModel and its flows.
 */
@Composable
fun PelbeVikScreen(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: PelbeVikViewModel = viewModel()
) {
    // Back press on this page exits the app
    BackHandler(onBack = ExitAppAction)

    // Keyed on Unit, the effect body runs only when the screen first enters composition, not on
    // recomposition, so loadData is launched once per entry; the empty onDispose means leaving the
    // screen does not cancel that work from here.
    DisposableEffect(Unit) {
        model.launchIO { model.loadData() }
        onDispose { }
    }

    // Inside verticalScroll the column gets an unbounded max height, so children using fillMaxSize
    // fill only the width and take their height from their content.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        PelbeVikTopCard()
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        RegionListSection(model, mainActivity)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
        ComingSoonSection(model)
    }
}

@Composable
fun PelbeVikHeader(bean: PelbeVikBean?) {
    Column(
        modifier = Modifier.composed { Modifier.clickable { } },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 42dp box stacks the circle and the letter row on top of each other, so the
        // letter is drawn over the circle.
        Box(modifier = Modifier.size(42.dp)) {
            // Round background behind the first character of the name
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(42.dp)
                    .background(Color(0xFFE7EBF2))
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Equal-weight spacers on both sides of the text split the free width, centring
                // the letter horizontally in the 42dp box.
                Spacer(modifier = Modifier.weight(1f))
                // With a null bean the safe call yields null and toString() renders the literal
                // text "null"; the same holds for the name below.
                Text(
                    text = bean?.subFirstName().toString(),
                    fontSize = 20.sp,
                    color = Color2.Primary,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Text(
            text = bean?.specialName.toString(),
            fontSize = 14.sp,
            color = Color2.Secondary
        )
    }
}


@Composable
fun PelbeVikBeanCard(activity: ComponentActivity, bean: PelbeVikBean?) {

    Column(
        modifier = Modifier.composed { Modifier.clickable { } },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(42.dp)) {
            // Clipping to CircleShape before sizing to 42dp crops the mipmap image to a round 42dp
            // disc, and ContentScale.Crop fills that disc without letterboxing.
            Image(
                painter = painterResource(id = R.mipmap.img_pelbevik_background_2),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(42.dp),
                contentScale = ContentScale.Crop
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // Same centring as in PelbeVikHeader, but the letter uses the Hint colour over the
                // image instead of Primary over a plain tint.
                Text(
                    text = bean?.subFirstName().toString(),
                    fontSize = 20.sp,
                    color = Color2.Hint,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Text(
            text = bean?.specialName.toString(),
            fontSize = 14.sp,
            color = Color2.Secondary
        )
    }
}

@Composable
fun ComingSoonSection(model: PelbeVikViewModel) {
    // collectAsState reads the current value of eventFlow and triggers recomposition of this
    // section only, so updates to the coming-soon list do not redraw the live region card.
    val bean by model.eventFlow.collectAsState()
    Card(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxSize(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                // The header row indents the title with a 6dp horizontal spacer; the 16dp spacer
                // below separates it from the grid.
                Text(
                    text = "更多地方专区正在接入中...",
                    fontSize = 14.sp,
                    color = Color2.Secondary,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // Coming-soon entries use PelbeVikHeader, a plain tinted circle with a Primary letter.
            // Live regions use PelbeVikBeanCard instead.
            PelbeVikGrid(bean, Modifier.fillMaxSize()) { item ->
                PelbeVikHeader(item)
            }
        }
    }
}

@Composable
fun RegionListSection(model: PelbeVikViewModel, activity: ComponentActivity) {
    // Reads stateFlow, unlike ComingSoonSection which reads eventFlow, so the two cards show
    // separate lists from one view model.
    val bean by model.stateFlow.collectAsState()

    Card(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxSize(),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(
                    text = "地方专区",
                    fontSize = 14.sp,
                    color = Color2.Secondary,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // Each grid item is rendered with PelbeVikBeanCard, and the activity is passed through
            // to it.
            PelbeVikGrid(bean, Modifier.fillMaxSize()) { item ->
                PelbeVikBeanCard(activity, item)
            }
        }
    }
}

/**
 * A white card with 3dp elevation and no content; inside the scrolling column its height comes
 * only from that empty content.
 */
@Composable
fun PelbeVikTopCard() {
    Card(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(1.dp),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp
    ) { }
}
