/*
 * Shows web content inside Compose screens by wrapping Android WebView in AndroidView, from plain
 * HTML strings and bare URLs up to full screens with a title bar. Each full screen builds its
 * WebView once in a factory, keeps a reference in remembered state, and reloads the given url from
 * the update block. The top bar's back action and the system BackHandler apply the same rule:
 * first web history, then the navigation stack, then finishing the activity. The upload-capable
 * screens add a bottom sheet whose gallery, camera and file launchers answer a shared file-chooser
 * callback. The voucher screen instead closes the activity for pages without history or whose URL
 * matches a fixed list of path fragments.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.beltadex.lib_common.util.LogUtil
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.AlbumPickAction
import com.wy.gxyibaoapplication.compose_ui.widgets.CameraPickAction
import com.wy.gxyibaoapplication.compose_ui.widgets.DzpzTitleChromeClient
import com.wy.gxyibaoapplication.compose_ui.widgets.DzpzWebViewClient
import com.wy.gxyibaoapplication.compose_ui.widgets.HtmlViewFactory
import com.wy.gxyibaoapplication.compose_ui.widgets.NewsWebViewClient
import com.wy.gxyibaoapplication.compose_ui.widgets.NoRippleClickableModifier
import com.wy.gxyibaoapplication.compose_ui.widgets.NormalHtmlViewFactory
import com.wy.gxyibaoapplication.compose_ui.widgets.ShowPictureDialogPickAction
import com.wy.gxyibaoapplication.compose_ui.widgets.SzyxWebChromeClient
import com.wy.gxyibaoapplication.compose_ui.widgets.SzyxWebViewClient
import com.wy.gxyibaoapplication.compose_ui.widgets.WebViewFactory
import com.wy.gxyibaoapplication.compose_ui.widgets.ZqszyxWebChromeClient
import com.wy.gxyibaoapplication.compose_ui.widgets.ZqszyxWebViewClient
import com.wy.gxyibaoapplication.compose_ui.widgets.cameraResultHandler
import com.wy.gxyibaoapplication.compose_ui.widgets.handleAlbumResult
import com.wy.gxyibaoapplication.compose_ui.widgets.hideBottomSheetAndClearCallback
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * LoadHtmlView  Html文件显示
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadHtmlContent(htmlStr: String) {
  // The base URL is null, so the HTML is loaded without a real origin and relative links or
  // resources in htmlStr have nothing to resolve against. The view comes from the shared
  // HtmlViewFactory, and the update block loads the string into whatever view it produced.
  AndroidView(
      factory = HtmlViewFactory,
      modifier = Modifier.fillMaxWidth().fillMaxHeight(),
      update = { it.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null) }
  )
}

/**
 * LoadDzpzWebView  电子凭证H5的显示
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadDzpzWebView(
    url: String,
    navCtrl: NavHostController,
    activity: ComponentActivity
) {
    // Keyed on url, so the log line is written once per distinct url rather than on every
    // recomposition.
    LaunchedEffect(url) { LogUtil.Logi("电子凭证-H5-loadUrl=$url") }
    // Filled in by the factory below. Until then it is null, which isWhitelistedPage treats as a
    // page that should close the activity.
    var webView by remember { mutableStateOf<WebView?>(null) }
    // Given to DzpzTitleChromeClient, which can write the page title into it; the top bar reads it
    // on each recomposition.
    val title = remember { mutableStateOf("") }
    Column {
        // Unlike the other screens, back here never pops the navigation stack. It either finishes
        // the activity or steps back in web history.
        topNavBarView(navCtrl, title.value) {
            // For example, a page at ".../localcfc-web/#/indexCode?x=1" with history still
            // finishes the activity, because the URL contains a listed fragment. A page with no
            // history finishes it too.
            if (isWhitelistedPage(webView)) {
                activity.finish()
            } else {
                webView?.goBack()
            }
        }
        // update runs again whenever this composable recomposes with a new url, reloading the
        // page. The WebView itself is created once by the factory and stored so the back handlers
        // can reach it. setInitialScale takes a percentage; this view starts at 100, like the
        // other pages here.
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = DzpzWebViewClient(activity, navCtrl)
                view.webChromeClient = DzpzTitleChromeClient(title)
                view.settings.javaScriptEnabled = true
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                view.settings.javaScriptCanOpenWindowsAutomatically = false
                view.settings.loadsImagesAutomatically = true
                view.settings.defaultTextEncodingName = "UTF-8"
                view.settings.domStorageEnabled = true
                view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                view.settings.setSupportMultipleWindows(false)
                view.setInitialScale(100)
                webView = view
                view
            },
            modifier = Modifier.wrapContentHeight().fillMaxHeight(),
            update = { it.loadUrl(url) }
        )
    }
    /*电子凭证 系统手势回退*/
    BackHandler {
        // Must match the top bar action above so that gesture back and the on-screen arrow leave
        // the same pages.
        val isWhitelisted = isWhitelistedPage(webView)
        if (isWhitelisted) {
            activity.finish()
        } else {
            webView?.goBack()
        }
    }
}

/**
 * LoadDRWebView 东软H5页面
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadDRWebView(
    url: String,
    title: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    // Logged only when url changes.
    LaunchedEffect(url) { LogUtil.Logi("东软H5-loadUrl=$url") }
    // The view reference is filled in by WebViewFactory. It stays null until the factory has run,
    // and the back actions tolerate that through safe calls.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // Starts hidden. Its currentValue drives the effect below that decides whether a pending file
    // request is kept or cancelled.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Nullable so a chrome client may store a missing page title. The top bar shows an empty
    // string in that case.
    val pageTitle = remember { mutableStateOf<String?>("") }
    remember { mutableStateOf("") }
    // The pending file-chooser callback handed over by the WebView. It is answered exactly once:
    // by the album or camera handlers, by hideBottomSheetAndClearCallback, or with null by the
    // effect below. It is then reset to null so it is not answered twice.
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Set to true by the camera and file rows just before they launch a picker. It tells the next
    // Hidden transition to leave fileCallback alone, because the launcher result will answer it.
    val keepFileCallback = remember { mutableStateOf(false) }
    // A hidden sheet cancels the pending file chooser unless a picker was just launched from it
    DisposableEffect(sheetState.currentValue) {
        // Only the move to Hidden matters. Expanded or half-expanded states fall through. On first
        // composition the sheet is hidden but the callback is still null, so nothing is sent.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // The flag is consumed here, so it protects only one hide. A later hide without a new
            // picker launch cancels the request again.
            if (keepFileCallback.value == true) {
                keepFileCallback.value = false
            } else {
                // Answering with null is how WebView learns the chooser was dismissed. Clearing
                // the state afterwards means a later launcher result finds nothing to answer.
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        }
        onDispose { }
    }
    // The permission state is passed into the WebView factory. It covers camera and storage reads
    // for pages that ask to upload or capture images.
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    )
    // Serves both the gallery and the file rows of the sheet. The intent each row launches is
    // decided by its pick action.
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        LogUtil.Logi("filePath=${result.data?.data?.path} ")
        // The result is handled in the view model's scope on the main thread rather than the
        // composition scope. Processing can therefore finish even if this composable has left the
        // composition while the picker was open.
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            handleAlbumResult(result, activity, fileCallback)
        }
    }
    // rememberSaveable keeps the target Uri across activity recreation while the camera app is in
    // front. TakePicture only reports success, so cameraResultHandler needs this Uri to find the
    // photo.
    val imageUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // TakePicture writes into the Uri stored in imageUri by the camera row, and passes back only a
    // Boolean.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            cameraResultHandler(success, activity, imageUri, fileCallback)
        }
    }
    // The sheet wraps the whole screen, so when it is shown it overlays both the top bar and the
    // WebView.
    ModalBottomSheetLayout(
        sheetContent = {
            PickerSheetContent(
                activity,
                scope,
                sheetState,
                { imageUri.value = it },
                { keepFileCallback.value = it },
                fileLauncher,
                cameraLauncher
            )
        },
        sheetState = sheetState
    ) {
        Column {
            topNavBarView(navCtrl, pageTitle.value.orEmpty()) {
                // The sheet is checked first, so back closes an open chooser and cancels its
                // request instead of navigating the page underneath.
                if (sheetState.isVisible) {
                    scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) }
                } else if (webView.value?.canGoBack() == true) {
                    webView.value?.goBack()
                } else if (!navCtrl.popBackStack()) {
                    activity.finish()
                }
            }
            // The factory receives the shared states (fileCallback, sheetState, pageTitle,
            // webView) so the view's clients can open the sheet, set the title and expose the
            // view. The update block reloads url whenever it runs.
            AndroidView(
                factory = { context ->
                    WebViewFactory(
                        permissionsState, navCtrl, fileCallback, mainVM,
                        activity, scope, sheetState, pageTitle, webView
                    )(context)
                },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                update = { it.loadUrl(url) }
            )
        }
    }
    // Same order as the top bar action: sheet, then web history, then navigation stack, then the
    // activity.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) }
        } else if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/**
 * LoadPelbeVikWebView 专区-东软H5页面
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadPelbeVikWebView(
    url: String,
    title: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: HZActivityViewModel
) {
    // This screen follows the same flow as LoadDRWebView, but its results run in an
    // HZActivityViewModel scope and the view is built by WebViewBuilder.
    LaunchedEffect(url) { LogUtil.Logi("专区-东软H5-loadUrl=$url") }
    // Expected to be filled in by WebViewBuilder. It stays null until then, and the back actions
    // go through safe calls.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    // Non-null here, unlike LoadDRWebView, so the top bar uses it directly.
    val pageTitle = remember { mutableStateOf("") }
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val keepFileCallback = remember { mutableStateOf(false) }
    // A hidden sheet cancels the pending file chooser unless a picker was just launched from it
    DisposableEffect(sheetState.currentValue) {
        // Same rule as LoadDRWebView: a hidden sheet cancels the pending request unless a picker
        // was just launched and set keepFileCallback.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (keepFileCallback.value == true) {
                keepFileCallback.value = false
            } else {
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        }
        onDispose { }
    }
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    )
    // Results are handled in the HZActivityViewModel scope, on the main thread, through the same
    // handleAlbumResult as the other screen.
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            handleAlbumResult(result, activity, fileCallback)
        }
    }
    // Saved across recreation so the camera result can still locate the photo it asked TakePicture
    // to write.
    val imageUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            cameraResultHandler(success, activity, imageUri, fileCallback)
        }
    }
    // Sheet content is shared with LoadDRWebView through PickerSheetContent, so both screens offer
    // the same three choices.
    ModalBottomSheetLayout(
        sheetContent = {
            PickerSheetContent(
                activity,
                scope,
                sheetState,
                { imageUri.value = it },
                { keepFileCallback.value = it },
                fileLauncher,
                cameraLauncher
            )
        },
        sheetState = sheetState
    ) {
        Column {
            // Must stay in step with the BackHandler below: close the sheet, then go back in the
            // page, then pop, then finish.
            topNavBarView(navCtrl, pageTitle.value) {
                if (sheetState.isVisible) {
                    scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) }
                } else if (webView.value?.canGoBack() == true) {
                    webView.value?.goBack()
                } else if (!navCtrl.popBackStack()) {
                    activity.finish()
                }
            }
            // Gets the same shared states as the factory in LoadDRWebView, but typed for
            // HZActivityViewModel.
            AndroidView(
                factory = { context ->
                    WebViewBuilder(
                        permissionsState, navCtrl, fileCallback, mainVM,
                        activity, scope, sheetState, pageTitle, webView
                    )(context)
                },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                update = { it.loadUrl(url) }
            )
        }
    }
    // Gesture back follows the top bar's order.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch { hideBottomSheetAndClearCallback(sheetState, fileCallback) }
        } else if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/**
 * Shows the digital-image pages. There is no bottom sheet here; downloads go to a listener that is
 * given the permission state and view model.
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadSZYXWebView(
    url: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    // Logged once per distinct url.
    LaunchedEffect(url) { LogUtil.Logi("数字影像H5-loadUrl=$url") }
    var webView by remember { mutableStateOf<WebView?>(null) }
    rememberCoroutineScope()
    remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val title = remember { mutableStateOf("") }
    // Created during composition so the download listener, built later in the factory, can check
    // or request these permissions.
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    )
    Column {
        // Steps back in page history first. Only when the page has none does it pop navigation,
        // and it finishes the activity when nothing is left to pop.
        topNavBarView(navCtrl, title.value) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
        // Multiple windows and automatic window opening are both off, so window.open requests are
        // not given new windows by this view. Zoom is pinch-only because the on-screen zoom
        // buttons are hidden.
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = SzyxWebViewClient(navCtrl)
                view.setDownloadListener(ActivityDownloadListener(activity, permissionsState, mainVM))
                view.webChromeClient = SzyxWebChromeClient(title)
                view.settings.javaScriptEnabled = true
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                view.settings.javaScriptCanOpenWindowsAutomatically = false
                view.settings.loadsImagesAutomatically = true
                view.settings.defaultTextEncodingName = "UTF-8"
                view.settings.domStorageEnabled = true
                view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                view.settings.setSupportMultipleWindows(false)
                view.setInitialScale(100)
                webView = view
                view
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = { it.loadUrl(url) }
        )
    }
    // Mirrors the top bar back action.
    BackHandler {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/*专区-数字影像H5页面*/
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadZQSZYXWebView(
    url: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: HZActivityViewModel
) {
    // Zone variant of LoadSZYXWebView. Its download listener and clients take an
    // HZActivityViewModel.
    LaunchedEffect(url) { LogUtil.Logi("专区-数字影像H5-loadUrl=$url") }
    var webView by remember { mutableStateOf<WebView?>(null) }
    rememberCoroutineScope()
    remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val title = remember { mutableStateOf("") }
    // Passed to ViewModelDownloadListener when the view is built.
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    )
    Column {
        topNavBarView(navCtrl, title.value) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
        // Uses the same settings as LoadSZYXWebView. Only the client, chrome client and listener
        // types differ.
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = ZqszyxWebViewClient(navCtrl)
                view.setDownloadListener(ViewModelDownloadListener(permissionsState, activity, mainVM))
                view.webChromeClient = ZqszyxWebChromeClient(title)
                view.settings.javaScriptEnabled = true
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                view.settings.javaScriptCanOpenWindowsAutomatically = false
                view.settings.loadsImagesAutomatically = true
                view.settings.defaultTextEncodingName = "UTF-8"
                view.settings.domStorageEnabled = true
                view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                view.settings.setSupportMultipleWindows(false)
                view.setInitialScale(100)
                webView = view
                view
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = { it.loadUrl(url) }
        )
    }
    // Same back order as the top bar above.
    BackHandler {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/*加载Url内容*/
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadUrlContent(url: String) {
    // No title bar or back handling. The page can only be left through whatever navigation
    // surrounds this composable.
    AndroidView(
        factory = NormalHtmlViewFactory,
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        update = { it.loadUrl(url) }
    )
}

/**
 * 加载Url内容，显示传入的title
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LoadWebViewWithTitle(
    url: String,
    title: String,
    navCtrl: NavHostController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    // Set by the factory. Back actions see null before that and fall through to the navigation
    // stack.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val permissionsState = rememberMultiplePermissionsState(
        listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    )
    Column {
        // The title is the caller's fixed string. No chrome client is set, so page titles are not
        // shown.
        topNavBarView(navCtrl, title) {
            if (webView.value?.canGoBack() == true) {
                webView.value?.goBack()
            } else if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
        // Sets a web client and a download listener but no chrome client. Pages shown here
        // therefore get no file chooser or title updates from this code.
        AndroidView(
            factory = { context ->
                val view = WebView(context)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                view.webViewClient = NewsWebViewClient(navCtrl)
                view.setDownloadListener(MainDownloadListener(activity, permissionsState, mainVM))
                view.settings.javaScriptEnabled = true
                view.settings.useWideViewPort = true
                view.settings.loadWithOverviewMode = true
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = true
                view.settings.displayZoomControls = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                view.settings.javaScriptCanOpenWindowsAutomatically = false
                view.settings.loadsImagesAutomatically = true
                view.settings.defaultTextEncodingName = "UTF-8"
                view.settings.domStorageEnabled = true
                view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                view.settings.setSupportMultipleWindows(false)
                view.setInitialScale(100)
                webView.value = view
                view
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = { it.loadUrl(url) }
        )
    }
    /*WebView 专用系统手势回退*/
    BackHandler {
        // Same order as the top bar: web history, then navigation pop, then finishing the
        // activity.
        if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        } else if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

//region private logic

internal val whitelistUrls: List<String> by lazy {
  // Each entry is matched as a substring of the full current URL, including the part after "#".
  // Hash-routed pages that share a path can therefore differ only in their fragment. The list is
  // built on first use.
  listOf(
    "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/middel-page",
    "/localcfc-web/#/onlineAuth2",
    "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/guide",
    "/localcfc-web/#/indexCode",
    "/web/hicashier/#/bankCardList",
    "/web/schedule/#/pages/pay-list/pay-list"
  )
}

// True when the page cannot go back or is one of the whitelisted pages that close the activity
private fun isWhitelistedPage(webView: WebView?): Boolean {
  // A missing view or a page without history counts as a match, so callers close the activity
  // instead of calling goBack with nothing to go back to.
  if (webView == null || !webView.canGoBack()) return true
  // A page with history but no known URL is treated as an ordinary page, so back steps through
  // history.
  val url = webView.url ?: return false
  // Any single match is enough, and the order of entries does not matter.
  return whitelistUrls.any { url.contains(it) }
}

/**
 * Three tappable rows inside a sheet capped at 200dp. The callbacks write to the caller's imageUri
 * and keepFileCallback states, and the launchers deliver results back to the caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PickerSheetContent(
    activity: ComponentActivity,
    scope: CoroutineScope,
    state: ModalBottomSheetState,
    onImageUri: (Uri?) -> Unit,
    onKeepFileCallback: (Boolean) -> Unit,
    fileLauncher: ActivityResultLauncher<Intent>,
    cameraLauncher: ActivityResultLauncher<Uri>
) {
    Column(Modifier.heightIn(max = 200.dp)) {
        Spacer(Modifier.padding(vertical = 3.dp))
        // Gallery and file picking share fileLauncher, so both results go through
        // handleAlbumResult.
        Text(
            "图库",
            Modifier.fillMaxWidth()
                .composed { NoRippleClickableModifier(ShowPictureDialogPickAction(scope, fileLauncher, onKeepFileCallback, state))(this) }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.padding(vertical = 3.dp))
        // The camera row wraps the action it is given so that keepFileCallback becomes true before
        // the action runs. The sheet hiding around the launch then keeps the pending file request.
        Text(
            "拍照",
            Modifier.fillMaxWidth()
                .composed { NoRippleClickableModifier(CameraPickAction(scope, activity, onImageUri, cameraLauncher, { onKeepFileCallback(true); it() }, state))(this) }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.padding(vertical = 3.dp))
        // Like the camera row, this sets the keep flag before running its action and launching
        // fileLauncher. The gallery row above passes onKeepFileCallback on unwrapped instead.
        Text(
            "选择文件",
            Modifier.fillMaxWidth()
                .composed { NoRippleClickableModifier(AlbumPickAction(scope, fileLauncher, { onKeepFileCallback(true); it() }, state))(this) }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

//endregion
