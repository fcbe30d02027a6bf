/*
 * Shows a paged, pull-to-refresh list of help entries, each a card that expands to show its text
 * and attached files. HelpManagerPage collects the view model's paging flow into SwipeRefreshList
 * under a header item and draws each row with helpManageView, passing every row the same view
 * model and storage permission state. Tapping an attachment passes a fast-click check and
 * PermissionCheck before the view model's openFileByQbSdk is called with the file name, download
 * URL and base URL. While the page is composed, it also collects downLoadResult and passes each
 * non-null value back to openFileByQbSdk with both URL arguments null.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.HelpManageBean
import com.wy.gxyibaoapplication.compose_ui.widgets.PermissionCheck
import com.wy.gxyibaoapplication.compose_ui.widgets.SwipeRefreshList
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.launch

@Composable
fun HelpManagerPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    model: HelpManagerViewModel = hiltViewModel()
) {
    // One READ_EXTERNAL_STORAGE permission state for the whole page, shared by every row so that
    // all attachment taps check the same permission.
    val permissionState = rememberMultiplePermissionsState(
        permissions = converPermissons2List(Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    // The collector below runs in this scope, so it is cancelled when the page leaves composition,
    // even though onDispose does nothing.
    val scope = rememberCoroutineScope()

    // The Unit key means the effect runs once each time the page enters composition, so one
    // collector is started rather than one per recomposition.
    DisposableEffect(key1 = Unit, effect = {
        scope.launch {
            model.downLoadResult.collect {
                // Null values are skipped. A non-null value is handed back as the file-name
                // argument, with null download URL and base URL.
                if (it != null) {
                    model.openFileByQbSdk(mainActivity, it, null, null)
                }
            }
        }
        onDispose {}
    })

    Column {
        // Collected inside the Column, so the same LazyPagingItems feeds both the list and the
        // item lookup in itemsIndexed.
        val datas = model.dataPagingList.collectAsLazyPagingItems()
        SwipeRefreshList(
            collectAsLazyPagingItems = datas,
            headView = {
                item {
                    // Added as a single item ahead of the paged rows, so it sits above the first
                    // entry.
                    Text(text = "任务综合使用手册", color = Color(0xFF0486F8), fontSize = 16.sp)
                }
            },
            listContent = {
                itemsIndexed(datas) { index, item ->
                    helpManageView(mainActivity, index, item, model, permissionState)
                }
            }
        )
    }
}

/**
 * Draws one entry as a card with a tappable title row and, when expanded, the entry's text and
 * attachment links. bean may be null, and every field read goes through a safe call.
 */
@Composable
private fun helpManageView(
    activity: ComponentActivity,
    index: Int, bean: HelpManageBean?,
    model: HelpManagerViewModel,
    state: MultiplePermissionsState
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 12.dp,
                end = 12.dp,
                bottom = 0.dp
            ),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color(0xFFEFF4F7),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(12.dp)
        ) {

            // Saved per row with rememberSaveable, so an opened entry stays open across
            // recomposition and configuration changes. The default is collapsed.
            var expanded by rememberSaveable { mutableStateOf(false) }
            // The arrow turns from 0 to 180 degrees as the row expands and turns back when it
            // collapses.
            val rotation: Float by animateFloatAsState(targetValue = if (expanded) 180f else 0f)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .composed {
                        // The interaction source is remembered and indication is null, so the
                        // whole title row toggles expanded without showing a ripple.
                        clickable(interactionSource = remember {
                            MutableInteractionSource()
                        }, indication = null) {
                            expanded = !expanded
                        }
                    }, verticalAlignment = Alignment.Top
            ) {
                // Numbering is one-based, so the row at index 0 shows "1.".
                Text(text = "${index + 1}.", color = Color.Gray, fontSize = 14.sp)
                Text(
                    modifier = Modifier.weight(1f),
                    text = "${bean?.title}", color = Color.Gray, fontSize = 14.sp
                )
                Image(
                    modifier = Modifier
                        .graphicsLayer(rotationZ = rotation)
                        .padding(3.dp)
                        .size(12.dp, 12.dp),
                    painter = painterResource(id = R.mipmap.img_help_manager_arrow),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }

            if (expanded) {
                Spacer(modifier = Modifier.padding(vertical = 2.dp))
                // toString on a null content gives the string "null". The next line swaps that, or
                // a literal "NULL", for an empty string. For example, null content ends up showing
                // as blank.
                var content = bean?.content.toString();
                content = if ((content == "null") || (content == "NULL")) "" else content;

                Text(
                    text = content, color = Color.Black, fontSize = 14.sp
                )

                Spacer(modifier = Modifier.padding(vertical = 3.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "附件: ", color = Color.Black, fontSize = 14.sp)
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // A null bean or fileList draws no attachment rows. Each file becomes its
                        // own tappable line.
                        bean?.fileList?.forEach { file ->
                            Text(
                                text = "${file.fileName}",
                                modifier = Modifier.fillMaxWidth()
                                    .composed {
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // The tap is ignored when CommonUtils.isFastClick
                                            // returns true, so quick repeated taps do not start
                                            // the open call again.
                                            if (!CommonUtils.isFastClick()) {
                                                // The open call is passed to PermissionCheck as
                                                // continueFun instead of being made directly, so it
                                                // goes through the shared permission state first.
                                                PermissionCheck(
                                                    multiplePermissionsState = state,
                                                    continueFun = {
                                                        model.openFileByQbSdk(
                                                            activity, file.fileName,
                                                            file.downloadUrl,
                                                            bean?.downloadBaseUrl
                                                        )
                                                    }
                                                )
                                            }
                                        }
                                    },
                                color = Color(0xFF2F79F8),
                                fontSize = 14.sp
                            )
                            // Puts a small gap after each attachment name, including the last one.
                            Spacer(modifier = Modifier.padding(vertical = 3.dp))
                        }

                    }
                }
            }
        }
    }
}
