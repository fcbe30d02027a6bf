/*
 * Renders one collapsible help entry: a numbered title row with an arrow icon and, when expanded,
 * the entry's content and its attachment names. A saveable expansion flag drives both the arrow's
 * rotation animation and whether the body is composed at all. Tapping an attachment name passes
 * that file item, the entry, the navigator and the activity to the view model's downloadFile.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import permission.lifecycle.ActivityResultHost
import com.beltadex.gxyibaoapplication.R
import ui.helpItemStyle

/**
 * Implements a composable two-argument function type, so an instance can stand in for a content
 * lambda; all rendered data comes from the constructor properties.
 */
class HelpItemContent(val bean: HelpManageBean?, val index: Int, val navigator: ActivityResultHost, val viewModel: HelpManagerViewModel, val activity: ComponentActivity):
    @Composable
    (Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // rememberSaveable keeps the flag across activity recreation; each entry starts collapsed.
        var isExpanded = rememberSaveable {
            mutableStateOf(false)
        }

        // The target flips between 0 and 180 degrees, so the arrow turns upside down while
        // expanded and animates back when collapsed.
        val rotationState by animateFloatAsState(targetValue = if (isExpanded.value)  180f else 0f)
        val showIcon = R.mipmap.img_help_manager_arrow
        Column(modifier = Modifier
            .helpItemStyle()
            .fillMaxWidth()
            .padding(12.dp)) {

            // Tapping the title row toggles the content and its attachments
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Flipping the flag recomposes the item, which shows or hides the body and
                        // retargets the arrow rotation.
                        isExpanded.value = !isExpanded.value
                    }
            ) {
                // The index is zero-based, so the first entry shows "1.".
                Text(text = "${index + 1}.", color = Color.DarkGray, fontSize = 14.sp)

                Text(
                    text = bean?.title.toString(),
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .weight(1f)
                )

                // The rotation is applied to the already sized 12dp icon, so it turns in place
                // inside the row.
                Image(painter = painterResource(id = showIcon), contentDescription = null,
                    modifier = Modifier
                        .padding(3.dp)
                        .size(12.dp)
                        .rotate(rotationState),
                    contentScale = ContentScale.Fit
                )

            }

            // The body is only composed while expanded, so attachment rows and their click
            // handlers exist only then.
            if (isExpanded.value) {
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                // A null bean or null content becomes the text "null" through toString, so both
                // "null" and "NULL" are shown as an empty string, and any other value is shown
                // unchanged.
                Text(text = if (bean?.content.toString() == "null" || bean?.content.toString() == "NULL") "" else bean?.content.toString(), color = Color.Black,fontSize = 14.sp)
                Spacer(modifier = Modifier.padding(vertical = 3.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(text = "附件: ", color = Color.Black, fontSize = 14.sp)

                    Column(verticalArrangement = Arrangement.Top, modifier = Modifier.weight(1f)) {
                        // A null bean or null file list yields no rows, leaving only the label;
                        // each row's full width is clickable and starts that file's download.
                        bean?.fileList?.forEach { item ->
                            Text(text = item.fileName.toString(), color = Color(0xFF2F79F8),fontSize = 14.sp, modifier = Modifier.fillMaxWidth().clickable { viewModel.downloadFile(item, navigator, bean, activity) })
                            Spacer(modifier = Modifier.padding(vertical = 3.dp))
                        }
                    }
                }

            }


        }
    }
}
