/*
 * Builds a feedback form screen in Compose with a required category tag, required problem text,
 * optional contact text, image attachment tiles and a submit button. Form values live in saveable
 * local state, while the attached images and the success flag come from UserIssueViewModel as
 * collected state. The add tile opens a bottom sheet, PhotoPickerRow, which either starts a
 * gallery pick or creates a MediaStore entry and starts the camera on it, and both result
 * callbacks pass the URI to viewModel.importFile. Submitting with blank problem text plays a shake
 * instead of calling submitIssue, and when showSuccessDialog turns true a dialog pops the back
 * stack.
 */
package app.issue

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.flowlayout.FlowRow
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LocalThemeColors

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun UserIssuePage(
    navCtrl: NavController,
    scaffoldState: ScaffoldState,
    mainActivity: ComponentActivity,
    model: UserIssueViewModel = viewModel()
) {
    val viewModel = model
    val colors = LocalThemeColors.current

    // Starts on the first entry of tagList, so that list needs at least one entry. The tag is kept
    // as its string, and SelectableTag decides the highlight by string equality.
    val selectedTag = rememberSaveable { mutableStateOf(UserIssueViewModel.tagList[0]) }
    val selectedTagIndex = rememberSaveable { mutableStateOf(0) }
    val textState = rememberSaveable { mutableStateOf("") }
    val contactState = rememberSaveable { mutableStateOf("") }
    // Only the size of this list is used below: each entry yields one blank 80dp tile ahead of the
    // add tile.
    val fileList = viewModel.selectedImages.collectAsState()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
    }

    // Handles the gallery pick result. Only an OK result with a non-null data URI reaches
    // importFile, and a cancelled pick or an empty intent does nothing.
    val startReqFileMgrLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                viewModel.importFile(mainActivity, uri)
            }
        }
    }

    // Holds the MediaStore URI created before the camera starts, because the TakePicture callback
    // only reports success and not which entry was written. Being saveable, it outlives recreation
    // of the activity while the camera app is in front.
    val selectedUris = rememberSaveable { mutableStateOf<Uri?>(null) }

    val startReqCameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // The URI was set by PhotoPickerRow through onResult just before the camera was
            // launched.
            viewModel.importFile(mainActivity, selectedUris.value!!)
        } else {
            // On cancel or failure the placeholder row inserted for the picture is deleted, so no
            // empty image entry stays in the media store.
            selectedUris.value?.let { mainActivity.contentResolver.delete(it, null, null) }
        }
    }

    // The sheet starts hidden. The add tile shows it, and each sheet entry hides it when tapped.
    ModalBottomSheetLayout(
        sheetContent = {
            PhotoPickerRow(
                mainActivity, coroutineScope, sheetState,
                { selectedUris.value = it },
                startReqFileMgrLauncher, startReqCameraLauncher
            )
        },
        sheetState = sheetState
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
        ) {
            val showSuccessDialog = viewModel.showSuccessDialog.collectAsState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background.value)
            ) {
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
                SectionTitle("反馈分类标签")
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                // Tags wrap onto new lines when they run out of width, spaced 20dp on both axes.
                FlowRow(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    mainAxisSpacing = 20.dp,
                    crossAxisSpacing = 20.dp
                ) {
                    UserIssueViewModel.tagList.forEachIndexed { index, tag ->
                        SelectableTag(tag, selectedTag.value) {
                            // Both the tag text and its index are recorded, but only the text is
                            // passed to submitIssue.
                            selectedTag.value = it
                            selectedTagIndex.value = index
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))

                // Toggling this state runs the shake animation on the problem input
                val shake = rememberSaveable { mutableStateOf(false) }
                // Each toggle changes the target state, which restarts the transition. Because
                // both states map to 0f, the value always settles back at 0.
                val shakeTransition = updateTransition(shake.value, label = "shake")
                val shakeValue by shakeTransition.animateFloat(
                    transitionSpec = {
                        keyframes {
                            durationMillis = 400
                            -10f at 100
                            10f at 200
                            -10f at 300
                        }
                    },
                    label = "shake"
                ) { 0f }

                SectionTitle("问题和意见")
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                // The shake is applied as a layer rotation, so it moves the drawn field without
                // changing the layout around it.
                InputField(
                    Modifier
                        .padding(horizontal = 24.dp)
                        .graphicsLayer(rotationZ = shakeValue),
                    textState.value
                ) { textState.value = it }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(
                    text = "联系方式 (选填)",
                    modifier = Modifier.padding(start = 24.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                // This field is configured single-line, so the contact value stays on one line.
                MultiLineInputField(
                    Modifier.padding(horizontal = 24.dp),
                    contactState.value
                ) { contactState.value = it }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                FlowRow(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    mainAxisSpacing = 10.dp,
                    crossAxisSpacing = 20.dp
                ) {
                    fileList.value.forEach { _ ->
                        Box(
                            modifier = Modifier
                                .size(80.dp)
                                .background(Color(0xFFE5EFFF), RoundedCornerShape(10.dp))
                        )
                    }
                    // Tapping the add tile opens the photo sheet. The show call suspends, so it
                    // runs in the remembered coroutine scope.
                    Box(
                        modifier = Modifier
                            .size(80.dp)
                            .background(Color(0xFFE5EFFF), RoundedCornerShape(10.dp))
                            .clickable { coroutineScope.launch { sheetState.show() } },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.Add, null)
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(horizontal = 24.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFF2F79F8))
                        .clickable {
                            // isBlank is true for empty text and also for whitespace only, such as
                            // three spaces, so both cases shake instead of submitting. The contact
                            // text is optional and is passed even when empty.
                            if (textState.value.isBlank()) {
                                shake.value = !shake.value
                            } else {
                                viewModel.submitIssue(
                                    mainActivity,
                                    selectedTag.value,
                                    textState.value,
                                    contactState.value
                                )
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "提交",
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The dialog is composed over the form whenever the view model flag is true, and
            // confirming it pops this screen.
            if (showSuccessDialog.value) {
                SubmitSuccessDialog { navCtrl.popBackStack() }
            }
        }
    }
}

/**
 * Renders a required-field heading as one annotated Text: a red 16sp asterisk followed by the bold
 * 14sp title, indented 24dp to line up with the fields below.
 */
@Composable
fun SectionTitle(title: String) {
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.Red, fontSize = 16.sp)) {
                append("*")
            }
            withStyle(
                SpanStyle(
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(title)
            }
        },
        modifier = Modifier.padding(start = 24.dp)
    )
}

/**
 * Multi-line text field with a white rounded decoration. The caller's modifier goes on the field
 * itself, so the padding and rotation given by UserIssuePage apply to the whole decorated box.
 */
@Composable
fun InputField(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        singleLine = false,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp)
            ) {
                innerTextField()
            }
        }
    )
}

/**
 * Uses the same decoration as InputField but with singleLine set to true, so the text scrolls
 * horizontally instead of wrapping onto new lines.
 */
@Composable
fun MultiLineInputField(modifier: Modifier, value: String, onValueChange: (String) -> Unit) {
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(10.dp)
            ) {
                innerTextField()
            }
        }
    )
}

/**
 * A tag is highlighted when its text equals selectedText, so two tags with the same text would
 * both show as selected. Selection swaps the fill and text colours between white and the blue.
 */
@Composable
fun SelectableTag(text: String, selectedText: String, onClick: (String) -> Unit) {
    val isSelected = text == selectedText
    Text(
        text = text,
        modifier = Modifier
            .background(
                Color(if (!isSelected) 0xFFE5EFFF else 0xFF2F79F8),
                RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 14.dp, vertical = 9.dp)
            .clickable { onClick(text) },
        color = if (isSelected) Color.White else Color(0xFF2F79F8),
        fontSize = 14.sp
    )
}

/**
 * The confirm button and any dismiss request, such as a back press, both call onConfirm. Tapping
 * outside is disabled, so the dialog cannot close without that call.
 */
@Composable
fun SubmitSuccessDialog(onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = { onConfirm() },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("确定")
            }
        },
        title = { Text("提示") },
        text = { Text("提交成功") },
        properties = DialogProperties(dismissOnClickOutside = false)
    )
}

/**
 * Bottom-sheet content with two tappable rows, capped at 200dp high.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhotoPickerRow(
    activity: ComponentActivity,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onResult: (Uri) -> Unit,
    startReqFileMgrLauncher: ActivityResultLauncher<Intent>,
    startReqCameraLauncher: ActivityResultLauncher<Uri>
) {
    Column(modifier = Modifier.heightIn(max = 200.dp)) {
        // composed gives the modifier its own composition, so remember can hold the interaction
        // source there.
        Text(
            text = "图库",
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    // Clickable without ripple
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Hiding is launched without waiting for it, so the picker starts while
                        // the sheet animates closed.
                        coroutineScope.launch { sheetState.hide() }
                        startReqFileMgrLauncher.launch(
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        )
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = "拍照",
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    // Clickable without ripple
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Inserts an empty image row to obtain a content URI for the camera to
                        // write to. If the insert returns null, the tap does nothing and the sheet
                        // stays open.
                        val uri = activity.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            ContentValues()
                        ) ?: return@clickable
                        // The URI is handed to UserIssuePage before launching, so it is already
                        // stored when the camera result arrives.
                        onResult(uri)
                        startReqCameraLauncher.launch(uri)
                        coroutineScope.launch { sheetState.hide() }
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(vertical = 0.dp))
    }
}
