/*
 * Builds a scrollable page with a header card, a grid of regions and a grid of coming-soon
 * entries, each grid fed by a state flow on PelbeVikViewModel. PelbeVikContent starts
 * loadPelbeVikList when it enters composition. RegionSection and ComingSoonPanel collect
 * regionList and comingSoonList, so each grid recomposes when the model emits a new list. Both
 * item composables draw a 42dp circle with text centred over it and a label below; they differ in
 * the circle's fill and the text colour. Pressing back posts the exit event through ExitAppAction.
 */
package app.pelbevik.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import androidx.navigation.NavController
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.PelbeVikBean
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel
import app.viewmodel.launchIO
import app.widget.ItemGrid

/**
 * model defaults to viewModel(), which returns the instance scoped to the current
 * ViewModelStoreOwner, so recompositions reuse the same view model and its lists.
 */
@Composable
fun PelbeVikContent(
    navCtrl: NavController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: PelbeVikViewModel = viewModel(),
) {
    // Back press on this page asks the app to exit
    BackHandler(onBack = ExitAppAction)

    // Keyed on Unit, the effect runs once when the content enters composition and is not restarted
    // by recomposition; leaving and re-entering composition starts the load again, and onDispose
    // has nothing to release.
    DisposableEffect(Unit) {
        // The load is handed to model.launchIO rather than run inline, so composition does not
        // wait on it; the grids fill in when the flows emit.
        model.launchIO {
            model.loadPelbeVikList()
        }
        onDispose { }
    }

    // verticalScroll lets the column grow past the screen height; the sections stack as header,
    // regions, then coming soon.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Backdrop()
        // Vertical padding of 6dp on an empty Spacer takes 6dp above and 6dp below, giving a 12dp
        // gap between cards.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        RegionSection(model, mainActivity)
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        ComingSoonPanel(model)
    }
}

@Composable
fun ComingSoonItem(bean: PelbeVikBean?) {
    Column(
        modifier = Modifier.composed {
            // remember inside composed gives each element its own MutableInteractionSource, kept
            // across recompositions; indication = null draws no ripple on press.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { }
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Box stacks its children, so the filled circle is drawn first and the text row is
        // drawn on top of it.
        Box(modifier = Modifier.size(42.dp, 42.dp)) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(42.dp, 42.dp)
                    .background(Color(0xFFE7EBF2)),
            ) { }
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The two equal weights split the row's leftover width, centring the text
                // horizontally in the circle, while CenterVertically centres it vertically.
                Spacer(modifier = Modifier.weight(1f))
                // When bean is null the safe call yields null and toString turns it into the text
                // "null"; the label below behaves the same way.
                Text(
                    bean?.subFirstName().toString(),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Text(bean?.specialName.toString(), color = Color.DarkGray, fontSize = 14.sp)
    }
}

@Composable
fun PelbeVikItem(activity: ComponentActivity, bean: PelbeVikBean?) {
    Column(
        modifier = Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { }
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(42.dp, 42.dp)) {
            // ContentScale.Crop scales the picture to cover the 42dp square, and clip(CircleShape)
            // cuts it to a circle.
            Image(
                painter = painterResource(R.mipmap.img_pelbevik_background_2),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .padding(0.dp)
                    .size(42.dp, 42.dp),
                contentScale = ContentScale.Crop,
            )
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    bean?.subFirstName().toString(),
                    color = Color.LightGray,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 2.dp))
        Text(bean?.specialName.toString(), color = Color.DarkGray, fontSize = 14.sp)
    }
}

@Composable
fun ComingSoonPanel(model: PelbeVikViewModel) {
    // collectAsState without an initial value needs a StateFlow; it reads the current list first,
    // then recomposes the panel on each new emission.
    val comingSoonList by model.comingSoonList.collectAsState()
    // RoundedCornerShape(10) rounds each corner by 10 percent of the card's shorter side.
    Card(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(
                    "更多地方专区正在接入中...",
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Vertical padding of 16dp on the spacer leaves a 32dp gap under the heading.
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // ItemGrid receives the whole list and a lambda that renders one bean, which may be
            // null.
            ItemGrid(comingSoonList, Modifier.fillMaxWidth()) { bean ->
                ComingSoonItem(bean)
            }
        }
    }
}

@Composable
fun RegionSection(
    model: PelbeVikViewModel,
    mainActivity: ComponentActivity,
) {
    // Filled by loadPelbeVikList, which PelbeVikContent starts when it enters composition. Until
    // then the grid shows whatever the view model starts with.
    val regionList by model.regionList.collectAsState()
    Card(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.padding(vertical = 6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(modifier = Modifier.padding(horizontal = 6.dp))
                Text(
                    "地方专区",
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier = Modifier.padding(vertical = 16.dp))
            // Region entries use PelbeVikItem, which draws the image circle instead of the plain
            // fill used by ComingSoonItem.
            ItemGrid(regionList, Modifier.fillMaxWidth()) { bean ->
                PelbeVikItem(mainActivity, bean)
            }
        }
    }
}

@Composable
fun Backdrop() {
    // An empty white card spanning the width with 3dp elevation; RoundedCornerShape(1) rounds its
    // corners by 1 percent of the shorter side.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(1),
        backgroundColor = Color(0xFFFFFFFF),
        elevation = 3.dp,
    ) { }
}
