/*
 * Draws one expandable help entry. It shows a numbered title row with an arrow, and tapping the
 * row through ExpandToggleModifier flips a saved boolean. While that boolean is true, the entry
 * shows the content text and a list of attachment names. Each attachment name gets its own
 * HelpFileDownloadModifier, which is given the download action, viewModel, activity, that file and
 * the bean. The column animates its size, so opening and closing resizes smoothly instead of
 * jumping.
 */
package app.helpmanager

import androidx.activity.ComponentActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class HelpManagerItemContent(
    private val bean: HelpManageBean?,
    private val index: Int,
    private val downloadAction: wd.a_2,
    private val viewModel: HelpManagerViewModel,
    private val activity: ComponentActivity
) : Lambda(2), Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer?, p1: Int) {
        // rememberSaveable keeps the open or closed state through configuration changes and
        // saved-state restore. Each entry starts closed.
        val isExpand = rememberSaveable { mutableStateOf(false) }
        // The arrow angle animates toward 180 when open and back to 0 when closed. Toggling open
        // sweeps it from 0 to 180 degrees.
        val rotate by animateFloatAsState(if (isExpand.value) 180f else 0f)

        // animateContentSize smooths the height change when the section below the title row
        // appears or disappears.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(12.dp)) {
            // Tapping the title row toggles the expanded state
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .composed(factory = ExpandToggleModifier(isExpand))
            ) {
                // index is zero-based, so the first item (index 0) is shown as "1.".
                Text("${index + 1}.", color = Color.DarkGray, fontSize = 14.sp)
                // toString on a nullable value gives the text "null", so a missing bean or title
                // shows the word "null".
                Text(
                    bean?.title.toString(),
                    modifier = Modifier.weight(1f),
                    color = Color.DarkGray,
                    fontSize = 14.sp
                )
                Image(
                    painter = painterResource(id = R.mipmap.img_help_manager_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(rotate)
                        .padding(3.dp)
                        .size(12.dp),
                    contentScale = ContentScale.Crop
                )
            }
            if (isExpand.value) {
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                // The check covers a null bean or content, which toString turns into "null", and
                // the literal strings "null" and "NULL". All of these show as empty. Other
                // spellings such as "Null" are shown as they are.
                Text(
                    if (bean?.content.toString() == "null" || bean?.content.toString() == "NULL") "" else bean?.content.toString(),
                    color = Color.Black,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.padding(vertical = 3.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text("附件: ", color = Color.Black, fontSize = 14.sp)
                    Column(modifier = Modifier.weight(1f)) {
                        // If the bean or its fileList is null, the attachment label is still shown
                        // but nothing is listed under it.
                        bean?.fileList?.forEach {
                            // A null fileName is shown as "null". Tap handling for each name comes
                            // from the HelpFileDownloadModifier built for that file.
                            Text(it.fileName.toString(), color = Color(0xFF2F79F8), fontSize = 14.sp,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .composed(
                                        factory = HelpFileDownloadModifier(
                                            downloadAction,
                                            viewModel,
                                            activity,
                                            it,
                                            bean
                                        )
                                    ))
                            // Adds vertical space after each file name, including the last one.
                            Spacer(modifier = Modifier.padding(vertical = 3.dp))
                        }
                    }
                }
            }
        }
    }


}
