/*
 * Renders a 100dp thumbnail for each held file, with a small delete icon on each, followed by an
 * add tile that requests storage and camera permissions before a file can be added. The tiles are
 * built from filesState.value, so they recompose when that state changes. Deletions go through
 * fileDelete with the item's index and file. Additions go through filePicker with the shared scope
 * and gate.
 */
package app.issue

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import k0.h3_2
import kotlinx.coroutines.CoroutineScope

/**
 * 文件列表内容
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FileListContent(
    filesState: State<List<UserIssueFile>>,
    model: UserIssueViewModel,
    scope: CoroutineScope,
    gate: h3_2
) {
    // 显示现有文件
    filesState.value.forEachIndexed { index, fileData ->
        Box(modifier = Modifier.clip(RoundedCornerShape(10.dp)))
        {
            // Only a suffixName of exactly "gif" takes the animated path. Any other value,
            // including "GIF", uses the plain request below.
            if (fileData.suffixName == "gif") {
                // GIF 需要专用解码器
                val imageLoader = ImageLoader.Builder(LocalContext.current)
                    .components {
                        // On API 28 and above, animation is decoded by the platform ImageDecoder.
                        // Older releases use Coil's GifDecoder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
                // Here contentScale is passed to the painter, while the non-GIF branch sets it on
                // the Image itself.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = fileData.uri,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Crop
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp)
                )
            } else {
                // The request carries only the uri, and crossfade fades the picture in once it has
                // loaded.
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(fileData.uri)
                            .crossfade(true)
                            .build()
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // The delete icon binds the index this tile had when it was composed, and a tap passes
            // that position to the removal.
            Image(
                painter = painterResource(R.mipmap.img_user_issue_file_delete),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .size(20.dp)
                    .fileDelete(model, index, fileData),
                contentScale = ContentScale.Crop
            )
        }
    }

    // 添加文件按钮
    val permissionState = rememberMultiplePermissionsState(
        listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
    )
    // The add tile is always drawn, even when five files are held. The limit is checked only after
    // a tap, in fileLimitCheck. An offset of zero leaves the tile in place.
    Image(
        painter = painterResource(R.mipmap.img_user_issue_file_add),
        contentDescription = null,
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .size(100.dp)
            .offset(0.dp, 0.dp)
            .filePicker(permissionState, scope, filesState, gate),
        contentScale = ContentScale.Crop
    )
}
