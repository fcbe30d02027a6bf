/*
 * Composable body of the attachment area. It draws each attached file as a 100 dp rounded
 * thumbnail with a delete icon, followed by an add tile. The thumbnails are read through the held
 * Ref, while a delete call removes the entry from issueVM.fileListData at that index. The add tile
 * launches NewMediaPickerHelper.pickMedia on the given scope. The call receives the remembered
 * storage and camera permission state, the same Ref and the bottom sheet state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.Manifest
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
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
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.UserIssueFile
import com.wy.gxyibaoapplication.compose_ui.widgets.converPermissons2List
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The file list is held as a Ref, so each composition reads whichever State its element points to
 * at that moment.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class UserIssueSheetContent(private val fileListData: Ref.ObjectRef<State<List<UserIssueFile>>>,
    private val issueVM: UserIssueViewModel, private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState) {
    @Composable
    operator fun invoke() {
        // An empty list draws only the add tile. Each delete click keeps its own index: with three
        // files, the second one's icon removes index 1.
        fileListData.element.value.forEachIndexed { it, file ->
            Box(modifier = Modifier
                .clip(RoundedCornerShape(10.dp))){
                // The suffix check is exact and case-sensitive, so "GIF" takes the static-image
                // path.
                if(file.suffixName =="gif"){
                    // Gifs need an animated decoder. ImageDecoderDecoder is used on API 28 and up,
                    // and GifDecoder is used below that.
                    val imageLoader = ImageLoader.Builder(LocalContext.current).components {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())  //android 9.0以上才支持
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }.build()
                    // The gif is loaded asynchronously from file.uri through the custom loader,
                    // and it is fitted into the 100 dp box.
                    val painter = rememberAsyncImagePainter(
                        model = file.uri,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Fit
                    )
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(100.dp)
                    )
                }else{
                    // Non-gif files use the default loader with crossfade, so the picture fades in
                    // once it is loaded.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(data = file.uri)
                            .apply(block = fun ImageRequest.Builder.() {
                                crossfade(true)
                            }).build()
                    )
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.size(100.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                // Declared after the thumbnail so it draws on top, at the Box's default top-start
                // corner.
                Image(
                    painter = painterResource(id = R.mipmap.img_user_issue_file_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .size(20.dp).noRippleClickable {
                            // Removes from the view model's list by position rather than by
                            // identity.
                            issueVM.fileListData.value.removeAt(it)
                        },
                    contentScale = ContentScale.Fit,
                )
            }
        }

        // Permission state for read-storage and camera is remembered across recompositions and
        // handed to the picker.
        val state = rememberMultiplePermissionsState(
            converPermissons2List(
                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
        )

        // The add tile matches the thumbnail size so it lines up in the same row or flow.
        Image(
            painter = painterResource(id = R.mipmap.img_user_issue_file_add),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .size(width = 100.dp, height = 100.dp)
                .offset(0.dp, 0.dp)
                .notFastClickable {
                     // The picker call runs in a coroutine on the supplied scope, so the click
                     // handler returns at once.
                     scope.launch { NewMediaPickerHelper.pickMedia(state,fileListData,bottomSheetState) }
                },
            contentScale = ContentScale.Fit
        )
    }
}
