/*
 * Builds a feedback form screen in Compose: the user picks one category tag, writes a required
 * question text, may add a contact, and attaches images from the gallery or the camera through a
 * modal bottom sheet. The form text and the chosen tag live in rememberSaveable state inside
 * UserIssuePage, while the attachment list and the submit outcome come from UserIssueViewModel
 * flows collected as state. The sheet's two options fire activity-result launchers registered in
 * the page, and their callbacks pass each picked or captured Uri to model.addFileData. Submitting
 * hands the form's mutable states to CommitIssueAction, and a true commitResult shows
 * successDialog, which resets the result and pops the back stack.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.flowlayout.FlowRow
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.compose_ui.theme.AppTheme
import com.wy.gxyibaoapplication.compose_ui.util.notFastClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Holds all form state and both activity-result launchers, then passes them down to the stateless
 * pieces below. mainActivity serves as the context for addFileData and, inside the sheet, for
 * FileProvider and the files directory.
 */
@Composable
fun UserIssuePage(
    navCtrl: NavHostController,
    scaffoldState: ScaffoldState,
    mainActivity: ComponentActivity,
    model: UserIssueViewModel = hiltViewModel()
){
    val theme = AppTheme.colors
    // tagText is not independent state: it is rewritten from tagChooseIndex on every composition
    // of the tag row, so the index is the real selection.
    val tagText = rememberSaveable { mutableStateOf("") }
    val tagChooseIndex = rememberSaveable { mutableStateOf(0) }
    val questionEditText = rememberSaveable { mutableStateOf("") }
    val lxfsEditText = rememberSaveable { mutableStateOf("") }
    // Attachments are owned by the view model; adding and deleting go through addFileData and
    // delFileData, and this state only mirrors the flow.
    val attach = model.fileListData.collectAsState()
    // The sheet starts hidden and is opened only by the "+" tile, then closed by either option
    // once its activity is launched.
    val sheetStates = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit, block = { })
    // Only a RESULT_OK reply that carries a non-null data Uri is added; a cancelled picker or an
    // empty reply is ignored.
    val openAlbum = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { res->
        if (res.resultCode == Activity.RESULT_OK){
            val intent = res.data
            val uri = intent?.data
            if (uri!=null){
                model.addFileData(uri, mainActivity)
            }
        }
    }
    // Holds the content Uri the camera app will write to. It is set by the sheet before the camera
    // launches and read back in the TakePicture callback, and being saveable it survives activity
    // recreation while the camera app is in front.
    val openCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val openCamera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { res->
        if (res == true){
            val uri = openCameraUri.value
            model.addFileData(uri!!, mainActivity)
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            showPictureDialog(
                mainActivity = mainActivity,
                scope = scope,
                bottomSheetState = sheetStates,
                cameraUri = { uri -> openCameraUri.value = uri },
                albumResultLauncher = openAlbum,
                cameraResultLauncher = openCamera
            )
        },
        sheetState = sheetStates,
    ){
        Box(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
            val commitResult = model.commitResult.collectAsState()
            Column(
                Modifier
                    .fillMaxSize()
                    .background(theme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.padding(vertical = 6.dp))
                editLeading(tip = "反馈分类标签")
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                FlowRow(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    mainAxisSpacing = 20.dp,
                    crossAxisSpacing = 20.dp
                ) {
                    val tags = UserIssueViewModel.yjTag
                    // Writing here during composition keeps tagText equal to the selected tag, so
                    // with no tap yet it holds the first tag (index 0).
                    tagText.value = tags[tagChooseIndex.value]
                    tags.forEach{ tag ->
                        tagButton(text = tag, chooseText = tags[tagChooseIndex.value]){
                            tagText.value = it
                            // indexOf returns the first matching position, so the index points at
                            // the first tag with that text.
                            tagChooseIndex.value = tags.indexOf(it)
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))

                val shakeError = rememberSaveable { mutableStateOf(false) }
                // The transition targets shakeError, so the rotation animates only when that flag
                // changes value, and CommitIssueAction receives the flag itself, not its value.
                val transition = updateTransition(targetState = shakeError.value, label = "shake")
                // On false to true the angle runs 0 to 10 to 20 to 10 to 0 degrees over 400 ms of
                // a 500 ms spec; any other change uses the short 100 ms spec. The target is 0f for
                // both states, so the field rests unrotated.
                val autoShake by transition.animateFloat(
                    transitionSpec = {
                        if (initialState == false && targetState == true){
                            keyframes {
                                durationMillis = 500
                                10f at 100
                                20f at 200
                                10f at 300
                                0f at 400
                            }
                        }else{
                            keyframes {
                                durationMillis = 100
                                -5f at 50
                                5f at 100
                            }
                        }
                    },
                    label = "shake"
                ) {
                    0f
                }

                editLeading(tip = "问题和意见")
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                // autoShake is applied as rotationZ in degrees, so only the question field swings
                // while the layout around it stays put.
                customEdit(modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .graphicsLayer(rotationZ = autoShake), inputText = questionEditText.value ,onValueChanged = { newValue -> questionEditText.value = newValue })
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                Text(text = "联系方式 (选填)",
                    modifier = Modifier.padding(start = 24.dp),
                    fontSize = 14.sp,
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.padding(vertical = 5.dp))
                customLXFSEdit(modifier = Modifier.padding(horizontal = 24.dp),inputText = lxfsEditText.value, onValueChanged = {newValue-> lxfsEditText.value = newValue })
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                FlowRow(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    mainAxisSpacing = 10.dp,
                    crossAxisSpacing = 20.dp
                ) {
                    // Each attachment is an 84 dp thumbnail loaded by Coil from its Uri, with a
                    // close icon in the top-end corner that removes that entry from the view
                    // model.
                    attach.value.forEach { file->
                        Box {
                            Image(
                                modifier = Modifier.size(84.dp),
                                painter = rememberAsyncImagePainter(model = file.uri), contentDescription = null)
                            Image(modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(20.dp)
                                .clickable(
                                    interactionSource = remember {
                                        MutableInteractionSource()
                                    }, indication = null
                                ) {
                                    model.delFileData(file)
                                },
                                painter = painterResource(id = R.drawable.icon_close),
                                contentDescription = null
                            )
                        }
                    }
                    Box(
                        Modifier
                            .size(125.dp, 82.dp)
                            .border(
                                width = 1.dp,
                                color = AppTheme.colors.divider,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                }, indication = null
                            ) {
                                // show() is a suspend call on the sheet state, so it must run in
                                // the composition's coroutine scope rather than directly in the
                                // click handler.
                                scope.launch {
                                    sheetStates.show()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "+",
                            color = AppTheme.colors.divider,
                            fontSize = 28.sp,
                            textAlign = TextAlign.Center)
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = 10.dp))
                // The submit button passes the MutableState holders themselves, so
                // CommitIssueAction reads the text current at click time and can set shakeError.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(size = 20.dp))
                    .background(Color(0xFF2F79F8))
                    .clickable {
                        // The view model receives the trailing lambda. The check inside it decides
                        // whether the shake is triggered.
                        // Content shorter than 10 characters fails the check and shakes the field
                        // instead of submitting. Length counts UTF-16 chars, so ten Chinese
                        // characters are enough.
                        CommitIssueAction(
                            model, mainActivity, questionEditText, shakeError, tagText, lxfsEditText
                        )()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "提交",
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,)
                }
            }
            // The success dialog is shown as long as commitResult stays true, so it has to be
            // reset explicitly to go away.
            if (commitResult.value){
                successDialog {
                    // The flag is cleared before navigating back so the dialog does not stay up
                    // while the pop takes effect.
                    model.clearCommitResult()
                    navCtrl.popBackStack()
                }
            }
        }

    }

}

@Composable
private fun editLeading(tip: String){
    // A red asterisk followed by the bold label marks the field as required, unlike the plain
    // contact label.
    Text(
        buildAnnotatedString {
            withStyle(style = SpanStyle(fontSize = 16.sp, color = Color.Red)) {
                append("*")
            }
            withStyle(style = SpanStyle(fontSize = 14.sp, color = Color(0xFF333333), fontWeight = FontWeight.Bold)) {
                append(tip)
            }
        },
        modifier = Modifier.padding(start = 24.dp)
    )
}

@Composable
internal fun tagButton(
    text: String,
    chooseText: String,
    onClick: (String) -> Unit
){
    // The chip counts as selected when its text equals chooseText: a selected chip is blue with
    // white text, the others are light blue with blue text.
    Text(text, modifier = Modifier
        .background(
            color = Color(if (text == chooseText) 0xFF2F79F8 else 0xFFE5EFFF),
            shape = RoundedCornerShape(10.dp)
        )
        .padding(horizontal = 14.dp, vertical = 9.dp)
        .clickable {
            onClick(text)
        },
        color = if (text == chooseText) Color.White else Color(0xFF2F79F8),
        fontSize = 14.sp
        )
}

@Composable
private fun customEdit(modifier: Modifier,inputText: String, onValueChanged: (String)->Unit){
    // A multi-line field in a fixed 160 dp grey box. The hint shows only while the value is empty,
    // so it disappears with the first character typed.
    BasicTextField(value = inputText, onValueChange = { onValueChanged(it) }, modifier = modifier, singleLine = false, decorationBox = {padding->
        Box(modifier = Modifier
            .background(
                color = Color(0xFFF0F0F0), shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .height(160.dp)
            .padding(horizontal = 12.dp, vertical = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (inputText == ""){
                Text(stringResource(id = R.string.fragment_user_issue_question_hint),
                    fontSize = 14.sp,
                    color = Color(0xFF999999))
            }
            // padding is the decoration box's inner text field; it is placed after the hint, so
            // the typed text is drawn over the same corner.
            padding()
        }
    })
}

@Composable
private fun customLXFSEdit(modifier: Modifier, inputText: String,onValueChanged: (String) -> Unit){
    // The contact field works like customEdit, but it is single-line and sized by its content,
    // with no fixed height.
    BasicTextField(
        value = inputText,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        singleLine = true,
        decorationBox = {padding ->
            Box(modifier = Modifier
                .background(
                    color = Color(0xFFF0F0F0), shape = RoundedCornerShape(10.dp)
                )
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (inputText == ""){
                    Text("请输入您的邮箱或手机号，便于我们与您联系",
                        color = Color(0xFF999999),
                        fontSize = 14.sp)
                }
                padding()
            }
        }
        )
}

/**
 * Sheet content with two options. Each launches its activity first and then hides the sheet in a
 * coroutine, because hide() suspends.
 */
@Composable
private fun showPictureDialog(
    mainActivity: ComponentActivity,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    cameraUri: (Uri) -> Unit,
    albumResultLauncher: ActivityResultLauncher<Intent>,
    cameraResultLauncher: ActivityResultLauncher<Uri>
){
    Column(
        modifier = Modifier.defaultMinSize(minHeight = 200.dp),
    ) {
        Text("图库",
            modifier = Modifier
                .fillMaxWidth()
                .notFastClickable {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type="image/*"
                    albumResultLauncher.launch(intent)
                    scope.launch {
                        bottomSheetState.hide()
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center)
        Text("拍照",
            modifier = Modifier
                .fillMaxWidth()
                .notFastClickable {
                    // A millisecond timestamp gives each photo a new file name in the app's
                    // private files directory, so a second photo does not overwrite the first.
                    val imgFile = File(mainActivity.filesDir.path, "${System.currentTimeMillis()}.jpg")
                    // The authority must match a FileProvider declared with a path covering
                    // filesDir; otherwise getUriForFile throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(mainActivity, "com.wy.gxyibaoapplication.provider", imgFile)
                    // The Uri is stored before the launch because the TakePicture callback only
                    // receives a Boolean and reads the Uri back from the saved state with a
                    // non-null assertion.
                    cameraUri(uri)
                    cameraResultLauncher.launch(uri)
                    scope.launch {
                        bottomSheetState.hide()
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.padding(vertical = 0.dp))
    }
}

/**
 * Returns whether the text is long enough to submit and runs onEditTextErr only on failure. Length
 * counts UTF-16 units: "abc" (3) calls the callback and returns false, an empty string (0) does
 * the same, and any ten-unit string such as ten Chinese characters returns true without calling
 * it.
 */
internal fun checkCommit(editText: String, onEditTextErr: ()->Unit): Boolean{
    return if (editText.isEmpty() || editText.length < 10){
        onEditTextErr()
        false
    }else{
        true
    }
}

/**
 * A confirmation dialog whose button and back-press both run the same onDismiss.
 */
@Composable
private fun successDialog(
    onDismiss: () -> Unit,
){
    // dismissOnClickOutside is false, so a tap outside does not close it; only the button or a
    // back press calls onDismiss.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        buttons = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ){
                TextButton(
                    onClick = { onDismiss() }, modifier = Modifier
                        .weight(1f), content = {
                        Text("确认")
                    })
            }
        },
        title = {
            Text(text = "提交成功", color = Color(0xFF585858), fontWeight = FontWeight.Bold)
        },
        text = {
            Text(text = "我们将尽快处理您反馈的问题", color = Color(0xFF585858), fontSize = 14.sp)
        },
        properties = DialogProperties(
            dismissOnClickOutside = false
        )
    )
}
