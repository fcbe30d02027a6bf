/*
 * Hosts web pages and a map inside Compose screens. Each LoadXxxWebView composable builds one
 * WebView in an AndroidView, keeps it in a remembered state holder, and lets both the title bar's
 * back action and the system BackHandler walk the page history before leaving the screen. Two of
 * them also let the page pick files. Their WebChromeClient stores the page's ValueCallback,
 * ShowPickerSheet offers gallery, camera or file options, and the activity-result launchers answer
 * the stored callback exactly once before clearing it. isExitPage and urlWhitelist let one screen
 * finish the activity from certain pages even when history remains.
 */
package app.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.log.Logger
import app.widgets.HorizontalLine
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import com.beltadex.gxyibaoapplication.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
* 用于记录判断是否可退出的页面的url列表
*/
private val urlWhitelist: List<String> by lazy {
    // isExitPage matches each entry as a substring of the current url, so an entry only needs the
    // distinctive path-and-hash part, not the host or query.
    listOf(
        "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/middel-page",
        "/localcfc-web/#/onlineAuth2",
        "/web/schedule/#/layout/ydzf/ydzf-insurance-apply/guide",
        "/localcfc-web/#/indexCode",
        "/web/hicashier/#/bankCardList",
        "/web/schedule/#/pages/pay-list/pay-list"
    )
}

/**
 * 监测屏幕经纬度，将地图移动到定位的位置
 */
@Composable
fun LocationMap(longitude: Double, latitude: Double) {
    // Holds the created MapView so the dispose block can reach it; it stays null until the factory
    // has run.
    var view: MapView? by remember { mutableStateOf(null) }
    // Keyed on Unit, so it runs once when LocationMap enters composition and its dispose block
    // runs once when it leaves.
    DisposableEffect(Unit) {
        Logger.debug("longitude:$longitude | latitude:$latitude")
        onDispose {
            // The MapView is owned here, so it is destroyed when this composable leaves; the safe
            // call skips this if the factory never ran.
            view?.onDestroy()
        }
    }
    AndroidView(factory = {
        MapView(it).apply {
            // LatLng takes latitude first, the reverse of this function's parameter order.
            val ll = LatLng(latitude, longitude)
            // Centres the map on the point at zoom level 16. Because update is empty, this and the
            // marker are applied only when the view is first created.
            val u: MapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 16f)
            map.setMapStatus(u)
            val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.mapview_marker)
            val option = MarkerOptions().position(ll).icon(bitmap)
            // Adds one marker at the same point using the app's marker image.
            map.addOverlay(option)
            // Publishes the view to the remembered state so onDispose can destroy it.
            view = this
        }
    }, modifier = Modifier.fillMaxWidth().fillMaxHeight(), update = { })
}

/**
 * 加载东软的H5-WebView
 * @param url
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
internal fun LoadDRWebView(
    url: String,
    title: String,
    navCtrl: NavController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    // Keyed on Unit, so the url is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Logger.debug("东软H5-loadUrl=$url")
    }
    // Keeps the WebView created in the factory so the title bar and BackHandler closures can ask
    // about its history.
    val webViewA = remember { mutableStateOf<WebView?>(null) }
    // Starts Hidden; onShowFileChooser shows it, and each picker option or back action hides it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val pageTitle = remember { mutableStateOf("") }
    val tmpFilePath = remember { mutableStateOf("") }
    // The page's pending file-chooser callback. Every path below answers it once and then sets it
    // to null, so a later chooser starts with nothing pending.
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Set to true by a picker option just before it hides the sheet. This tells the effect below
    // that the hide starts a picker and is not a cancel.
    val isChoosing = remember { mutableStateOf(false) }
    // 底部菜单关闭时，若没有打开选择页面则取消本次文件选择
    DisposableEffect(sheetState.currentValue) {
        // Runs whenever the sheet settles in a new state. On Hidden, a true flag is consumed and
        // reset, leaving the callback for the launcher result. A false flag means the user
        // dismissed the sheet, so the page is told nothing was chosen. On first composition the
        // sheet is Hidden with no callback, so nothing happens.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isChoosing.value) {
                isChoosing.value = false
            } else {
                // Answering with null tells the page the choice was cancelled.
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        }
        onDispose { }
    }
    // Both permissions must be granted before the sheet is shown; onShowFileChooser checks this
    // each time.
    val permissions = rememberMultiplePermissionsState(
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    // Receives the result of the gallery and file pickers started from ShowPickerSheet.
    val result = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only logs the raw path of the returned uri; the callback receives the uri itself.
        val filePath = it.data?.data?.path
        Logger.debug("filePath=$filePath ")
        // Answers the callback on the main thread through the view model's scope.
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            // For example, RESULT_OK with a returned content uri gives an array of that one uri. A
            // cancel, or OK with no data, gives null, which the page reads as no selection.
            val uris = if (it.resultCode == Activity.RESULT_OK) it.data?.data?.let { uri -> arrayOf(uri) } else null
            fileCallback.value?.onReceiveValue(uris)
            fileCallback.value = null
        }
    }
    // Saveable because Uri is Parcelable, so the target uri survives activity recreation while the
    // camera app is in front.
    val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val takePicture = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            val uri = cameraUri.value
            // TakePicture reports only success, so the picture is found at the uri recorded before
            // launch. A failure or a missing uri cancels the chooser.
            fileCallback.value?.onReceiveValue(if (success && uri != null) arrayOf(uri) else null)
            fileCallback.value = null
        }
    }
    // The sheet content is the picker menu; the title bar and WebView below form the main content.
    ModalBottomSheetLayout(
        sheetContent = {
            ShowPickerSheet(
                activity,
                scope,
                sheetState,
                { uri -> cameraUri.value = uri },
                { choosing -> isChoosing.value = choosing },
                result,
                takePicture
            )
        },
        sheetState = sheetState
    ) {
        Column {
            // Mirrors the BackHandler below, so the on-screen back arrow and the system back key
            // act the same way.
            TitleBar(navCtrl, pageTitle.value, onBack = {
                if (sheetState.isVisible) {
                    // Hides the sheet and then cancels the pending chooser, so closing the menu
                    // with back never leaves the page waiting.
                    scope.launch {
                        sheetState.hide()
                        fileCallback.value?.onReceiveValue(null)
                        fileCallback.value = null
                    }
                } else {
                    // Steps back through the page's own history before leaving the screen.
                    if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                        webViewA.value?.goBack()
                        return@TitleBar
                    }
                    // popBackStack returns false when there is no earlier destination, and then
                    // the whole activity is closed.
                    if (!navCtrl.popBackStack()) {
                        activity.finish()
                    }
                }
            })
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // A plain WebViewClient keeps link navigation inside this WebView instead
                        // of handing it to an outside browser.
                        webViewClient = WebViewClient()
                        webChromeClient = object : WebChromeClient() {
                            override fun onReceivedTitle(view: WebView?, title: String?) {
                                super.onReceivedTitle(view, title)
                                // The bar shows the title the page reports. It is empty until the
                                // first title arrives, and a null title also becomes empty.
                                pageTitle.value = title ?: ""
                            }

                            override fun onShowFileChooser(
                                webView: WebView?,
                                filePathCallback: ValueCallback<Array<Uri>>?,
                                fileChooserParams: FileChooserParams?
                            ): Boolean {
                                // Stored before the permission check so the sheet options and
                                // launchers can answer it later.
                                fileCallback.value = filePathCallback
                                // With both permissions granted, the menu opens and the answer
                                // comes later from a launcher or a cancel.
                                if (permissions.allPermissionsGranted) {
                                    scope.launch { sheetState.show() }
                                } else {
                                    // Without the permissions, a request is started and the
                                    // chooser is cancelled at once. The page then has to open its
                                    // chooser again after the user grants access.
                                    permissions.launchMultiplePermissionRequest()
                                    filePathCallback?.onReceiveValue(null)
                                    fileCallback.value = null
                                }
                                // Returning true tells the WebView the app handles the chooser and
                                // will answer the callback itself.
                                return true
                            }
                        }
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // Published here so the back logic can use the same instance the
                        // AndroidView shows.
                        webViewA.value = this
                    }
                },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                update = {
                    it.loadUrl(url)
                }
            )
        }
    }
    // Takes over the system back key while this screen is composed, following the same order as
    // the title bar: close the sheet, then go back in page history, then pop or finish.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch {
                sheetState.hide()
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        } else {
            if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                webViewA.value?.goBack()
                return@BackHandler
            }
            if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
    }
}

/**
 * 加载电子凭证的H5-WebView
 * @param url
 */
@Composable
internal fun LoadDzpzWebView(
    url: String,
    navCtrl: NavController,
    activity: ComponentActivity,
) {
    // Keyed on Unit, so the url is logged once per entry into composition.
    LaunchedEffect(Unit) {
        Logger.debug("电子凭证-H5-loadUrl=$url")
    }
    val webViewA = remember { mutableStateOf<WebView?>(null) }
    val title = remember { mutableStateOf("") }
    Column {
        TitleBar(navCtrl, title.value, onBack = {
            if (isExitPage(webViewA.value)) {
                activity.finish()
            } else {
                webViewA.value?.goBack()
            }
        })
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = CashierWebViewClient(activity, navCtrl)
                    webChromeClient = CashierWebChromeClient(title)
                    with(settings) {
                        javaScriptEnabled = true // 支持使用js
                        useWideViewPort = true //支持页面双击缩放
                        loadWithOverviewMode = true// 设置页面自适应屏幕大小
                        setSupportZoom(true) // 支持屏幕缩放
                        builtInZoomControls = true // 是否使用内置缩放机制
                        displayZoomControls = false // 是否显示缩放按钮
                        cacheMode = WebSettings.LOAD_DEFAULT // 使用默认的缓存策略
                        //控制是否允许通过代码调用JavaScript的window.open()函数或<a target="_blank">标签中的属性来自动打开新的窗口
                        javaScriptCanOpenWindowsAutomatically = false
                        loadsImagesAutomatically = true  // 支持自动加载图片
                        defaultTextEncodingName = "UTF-8" // 设置编码格式
                        domStorageEnabled = true // 开启 DOM storage API 功能
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        //用来控制WebView是否支持多窗口操作。当你设置为true时，WebView可以打开多个窗口进行浏览操作
                        setSupportMultipleWindows(false)
                    }
                    // Starts the page at 100 percent scale.
                    setInitialScale(100)
                    webViewA.value = this
                }
            },
            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally).fillMaxHeight(),
            update = {
                it.loadUrl(url)
            }
        )
    }
    // Same decision as the title bar: finish on an exit page, otherwise go back in the WebView.
    BackHandler {
        if (isExitPage(webViewA.value)) {
            activity.finish()
        } else {
            webViewA.value?.goBack()
        }
    }
}

/**
 *  展示富文本文档
 *  @param htmlStr
 */
@Composable
fun ShowHtmlContent(
    htmlStr: String
) {
    // Renders an HTML string with default WebView settings. A null base URL means the content has
    // no origin for resolving relative links.
    AndroidView(
        factory = { context ->
            WebView(context)
        },
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        update = {
            it.loadDataWithBaseURL(null, htmlStr, "text/html", "UTF-8", null)
        }
    )
}

/**
 * 加载支持文件下载的H5-WebView
 * @param url
 * @param title
 * @param navCtrl
 * @param activity
 * @param mainVM
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun LoadDownloadWebView(
    url: String,
    title: String,
    navCtrl: NavController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    // Holds the created WebView for the back logic.
    val webViewA = remember { mutableStateOf<WebView?>(null) }
    // Passed to the download listener so it can check or request access when a download starts.
    val permissions = rememberMultiplePermissionsState(
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    Column {
        TitleBar(navCtrl, title, onBack = {
            if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                webViewA.value?.goBack()
                return@TitleBar
            }
            if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        })
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = MedicalWebViewClient(navCtrl)
                    //文件下载监听
                    setDownloadListener(ActivityDownloadListener(activity, permissions, mainVM))
                    with(settings) {
                        javaScriptEnabled = true // 支持使用js
                        useWideViewPort = true //支持页面双击缩放
                        loadWithOverviewMode = true// 设置页面自适应屏幕大小
                        setSupportZoom(true) // 支持屏幕缩放
                        builtInZoomControls = true // 是否使用内置缩放机制
                        displayZoomControls = false // 是否显示缩放按钮
                        cacheMode = WebSettings.LOAD_DEFAULT // 使用默认的缓存策略
                        //控制是否允许通过代码调用JavaScript的window.open()函数或<a target="_blank">标签中的属性来自动打开新的窗口
                        javaScriptCanOpenWindowsAutomatically = false
                        loadsImagesAutomatically = true  // 支持自动加载图片
                        defaultTextEncodingName = "UTF-8" // 设置编码格式
                        domStorageEnabled = true // 开启 DOM storage API 功能
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        //用来控制WebView是否支持多窗口操作。当你设置为true时，WebView可以打开多个窗口进行浏览操作
                        setSupportMultipleWindows(false)
                    }
                    setInitialScale(100)
                    webViewA.value = this
                }
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = {
                it.loadUrl(url)
            }
        )
    }
    // Goes back through page history first, then pops the nav stack, and finishes the activity
    // only when nothing is left to pop.
    BackHandler {
        if (webViewA.value != null && webViewA.value!!.canGoBack()) {
            webViewA.value?.goBack()
            return@BackHandler
        }
        if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/**
 * 展示网页内容
 * @param url
 */
@Composable
fun ShowUrlContent(
    url: String,
) {
    // Loads a url in a WebView left at default settings, with no clients, title or back handling.
    AndroidView(
        factory = { context ->
            WebView(context)
        },
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        update = {
            it.loadUrl(url)
        }
    )
}

/**
 * 加载数字影像的H5-WebView
 * @param url
 * @param navCtrl
 * @param activity
 * @param mainVM
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun LoadSZYXWebView(
    url: String,
    navCtrl: NavController,
    activity: ComponentActivity,
    mainVM: GxybMainViewModel
) {
    LaunchedEffect(Unit) {
        Logger.debug("数字影像H5-loadUrl=$url")
    }
    // Holds the created WebView for the back logic.
    val webViewA = remember { mutableStateOf<WebView?>(null) }
    val scope = rememberCoroutineScope()
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val title = remember { mutableStateOf("") }
    val permissions = rememberMultiplePermissionsState(
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    Column {
        TitleBar(navCtrl, title.value, onBack = {
            if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                webViewA.value?.goBack()
                return@TitleBar
            }
            if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        })
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = HtmlWebViewClient(navCtrl)
                    //文件下载监听
                    setDownloadListener(ImageDownloadListener(activity, permissions, mainVM))
                    webChromeClient = TitleWebChromeClient(title)
                    with(settings) {
                        javaScriptEnabled = true // 支持使用js
                        useWideViewPort = true //支持页面双击缩放
                        loadWithOverviewMode = true// 设置页面自适应屏幕大小
                        setSupportZoom(true) // 支持屏幕缩放
                        builtInZoomControls = true // 是否使用内置缩放机制
                        displayZoomControls = false // 是否显示缩放按钮
                        cacheMode = WebSettings.LOAD_DEFAULT // 使用默认的缓存策略
                        //控制是否允许通过代码调用JavaScript的window.open()函数或<a target="_blank">标签中的属性来自动打开新的窗口
                        javaScriptCanOpenWindowsAutomatically = false
                        loadsImagesAutomatically = true  // 支持自动加载图片
                        defaultTextEncodingName = "UTF-8" // 设置编码格式
                        domStorageEnabled = true // 开启 DOM storage API 功能
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        //用来控制WebView是否支持多窗口操作。当你设置为true时，WebView可以打开多个窗口进行浏览操作
                        setSupportMultipleWindows(false)
                    }
                    setInitialScale(100)
                    webViewA.value = this
                }
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = {
                it.loadUrl(url)
            }
        )
    }
    // Same back order as the title bar: page history, then nav stack, then finishing the activity.
    BackHandler {
        if (webViewA.value != null && webViewA.value!!.canGoBack()) {
            webViewA.value?.goBack()
            return@BackHandler
        }
        if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/**
 * 加载专区-数字影像的H5-WebView
 * @param url
 * @param navCtrl
 * @param activity
 * @param mainVM
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun LoadZQSZYXWebView(
    url: String,
    navCtrl: NavController,
    activity: ComponentActivity,
    mainVM: HZActivityViewModel
) {
    LaunchedEffect(Unit) {
        Logger.debug("专区-数字影像H5-loadUrl=$url")
    }
    // Holds the created WebView for the back logic; this variant passes an HZActivityViewModel to
    // its download listener.
    val webViewA = remember { mutableStateOf<WebView?>(null) }
    val scope = rememberCoroutineScope()
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val title = remember { mutableStateOf("") }
    val permissions = rememberMultiplePermissionsState(
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    Column {
        TitleBar(navCtrl, title.value, onBack = {
            if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                webViewA.value?.goBack()
                return@TitleBar
            }
            if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        })
        AndroidView(
            factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = UrlInterceptClient(navCtrl)
                    //文件下载监听
                    setDownloadListener(HzDownloadListener(permissions, activity, mainVM))
                    webChromeClient = TitleChromeClient(title)
                    with(settings) {
                        javaScriptEnabled = true // 支持使用js
                        useWideViewPort = true //支持页面双击缩放
                        loadWithOverviewMode = true// 设置页面自适应屏幕大小
                        setSupportZoom(true) // 支持屏幕缩放
                        builtInZoomControls = true // 是否使用内置缩放机制
                        displayZoomControls = false // 是否显示缩放按钮
                        cacheMode = WebSettings.LOAD_DEFAULT // 使用默认的缓存策略
                        //控制是否允许通过代码调用JavaScript的window.open()函数或<a target="_blank">标签中的属性来自动打开新的窗口
                        javaScriptCanOpenWindowsAutomatically = false
                        loadsImagesAutomatically = true  // 支持自动加载图片
                        defaultTextEncodingName = "UTF-8" // 设置编码格式
                        domStorageEnabled = true // 开启 DOM storage API 功能
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        //用来控制WebView是否支持多窗口操作。当你设置为true时，WebView可以打开多个窗口进行浏览操作
                        setSupportMultipleWindows(false)
                    }
                    setInitialScale(100)
                    webViewA.value = this
                }
            },
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            update = {
                it.loadUrl(url)
            }
        )
    }
    // Same back order as the title bar: page history, then nav stack, then finishing the activity.
    BackHandler {
        if (webViewA.value != null && webViewA.value!!.canGoBack()) {
            webViewA.value?.goBack()
            return@BackHandler
        }
        if (!navCtrl.popBackStack()) {
            activity.finish()
        }
    }
}

/**
 * 加载专区的H5-WebView
 * @param url
 * @param title
 * @param navCtrl
 * @param activity
 * @param mainVM
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
internal fun LoadPelbeVikWebView(
    url: String,
    title: String,
    navCtrl: NavController,
    activity: ComponentActivity,
    mainVM: HZActivityViewModel
) {
    // The same file-chooser flow as LoadDRWebView, but launcher results are delivered through an
    // HZActivityViewModel scope.
    LaunchedEffect(Unit) {
        Logger.debug("专区-东软H5-loadUrl=$url")
    }
    val webViewA = remember { mutableStateOf<WebView?>(null) }
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val pageTitle = remember { mutableStateOf("") }
    val fileCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val isChoosing = remember { mutableStateOf(false) }
    // 底部菜单关闭时，若没有打开选择页面则取消本次文件选择
    DisposableEffect(sheetState.currentValue) {
        // On Hidden, a true flag means a picker is starting, so the flag is reset and the callback
        // kept. Otherwise the user dismissed the menu and the pending chooser is cancelled.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (isChoosing.value) {
                isChoosing.value = false
            } else {
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        }
        onDispose { }
    }
    val permissions = rememberMultiplePermissionsState(
        listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    )
    val result = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Answers on the main thread: one uri on RESULT_OK with data, null otherwise. The callback
        // is then cleared.
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            val uris = if (it.resultCode == Activity.RESULT_OK) it.data?.data?.let { uri -> arrayOf(uri) } else null
            fileCallback.value?.onReceiveValue(uris)
            fileCallback.value = null
        }
    }
    // Saveable so the camera target uri survives activity recreation; it is read when TakePicture
    // reports back.
    val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val takePicture = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        mainVM.viewModelScope.launch(Dispatchers.Main) {
            val uri = cameraUri.value
            fileCallback.value?.onReceiveValue(if (success && uri != null) arrayOf(uri) else null)
            fileCallback.value = null
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ShowPickerSheet(
                activity,
                scope,
                sheetState,
                { uri -> cameraUri.value = uri },
                { choosing -> isChoosing.value = choosing },
                result,
                takePicture
            )
        },
        sheetState = sheetState
    ) {
        Column {
            TitleBar(navCtrl, pageTitle.value, onBack = {
                if (sheetState.isVisible) {
                    scope.launch {
                        sheetState.hide()
                        fileCallback.value?.onReceiveValue(null)
                        fileCallback.value = null
                    }
                } else {
                    if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                        webViewA.value?.goBack()
                        return@TitleBar
                    }
                    if (!navCtrl.popBackStack()) {
                        activity.finish()
                    }
                }
            })
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        webViewClient = WebViewClient()
                        webChromeClient = object : WebChromeClient() {
                            override fun onReceivedTitle(view: WebView?, title: String?) {
                                super.onReceivedTitle(view, title)
                                pageTitle.value = title ?: ""
                            }

                            override fun onShowFileChooser(
                                webView: WebView?,
                                filePathCallback: ValueCallback<Array<Uri>>?,
                                fileChooserParams: FileChooserParams?
                            ): Boolean {
                                // Stored first so a later launcher result or cancel can answer it;
                                // without both permissions it is cancelled at once after the
                                // request.
                                fileCallback.value = filePathCallback
                                if (permissions.allPermissionsGranted) {
                                    scope.launch { sheetState.show() }
                                } else {
                                    permissions.launchMultiplePermissionRequest()
                                    filePathCallback?.onReceiveValue(null)
                                    fileCallback.value = null
                                }
                                return true
                            }
                        }
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        webViewA.value = this
                    }
                },
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                update = {
                    it.loadUrl(url)
                }
            )
        }
    }
    // Closes the sheet and cancels the chooser first; otherwise it goes back in page history, then
    // pops the nav stack, then finishes the activity.
    BackHandler {
        if (sheetState.isVisible) {
            scope.launch {
                sheetState.hide()
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
            }
        } else {
            if (webViewA.value != null && webViewA.value!!.canGoBack()) {
                webViewA.value?.goBack()
                return@BackHandler
            }
            if (!navCtrl.popBackStack()) {
                activity.finish()
            }
        }
    }
}

/**
 * 传入WebView对象，判断是否可以退出当前页面
 * @param webView
 * @return Boolean
 */
fun isExitPage(webView: WebView?) : Boolean {
    // Defaults to allowing exit, which covers a null WebView and a WebView with no history.
    var isBack = true
    if (webView != null) {
        // With history present, exit is allowed only on a whitelisted page. For example, a url
        // containing /localcfc-web/#/indexCode returns true, while any other page with history
        // returns false so the caller goes back instead.
        if (webView.canGoBack()) {
            isBack = false
            // 链接存在于白名单中时可退出
            webView.url?.let { nowUrl ->
                urlWhitelist.forEach {
                    // Any matching entry sets the flag; the loop does not stop early, and a null
                    // url leaves the result false.
                    if (nowUrl.contains(it)) isBack = true
                }
            }
        }
    }
    // true means the caller may leave the screen; false means it should call goBack.
    return isBack
}

/**
 * 底部弹出的文件选择菜单
 * @param activity
 * @param scope
 * @param sheetState
 * @param onCameraUri 拍照保存位置
 * @param onChoosing 是否已打开选择页面
 * @param fileLauncher
 * @param takePictureLauncher
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowPickerSheet(
    activity: ComponentActivity,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onCameraUri: (Uri) -> Unit,
    onChoosing: (Boolean) -> Unit,
    fileLauncher: ActivityResultLauncher<Intent>,
    takePictureLauncher: ActivityResultLauncher<Uri>
) {
    // Capped at 200dp tall. Each option sets the choosing flag before hiding the sheet, so the
    // caller's sheet effect keeps the pending callback instead of cancelling it.
    Column(
        modifier = Modifier.heightIn(max = 200.dp)
    ) {
        HorizontalLine(Modifier.padding(vertical = 3.dp))
        // 相册选择
        Text(
            text = "图库",
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    Modifier.clickable {
                        // Must come before the hide: the caller's effect reads this flag when the
                        // sheet reaches Hidden.
                        onChoosing(true)
                        scope.launch {
                            sheetState.hide()
                        }
                        // Opens the system image picker on external media images; the chosen uri
                        // comes back through fileLauncher.
                        fileLauncher.launch(
                            Intent(Intent.ACTION_PICK).apply {
                                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                            }
                        )
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        HorizontalLine(Modifier.padding(vertical = 3.dp))
        // 相机拍摄
        Text(
            text = "拍照",
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    Modifier.clickable {
                        // A new file in the external cache, named by the current millisecond, so
                        // each photo gets its own target.
                        val file = File(activity.externalCacheDir, "${System.currentTimeMillis()}.jpg")
                        // getUriForFile needs a FileProvider registered under this authority with
                        // a path that covers the external cache directory, otherwise it throws.
                        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
                        // Recorded before launch because the TakePicture result gives only a
                        // success flag, not the uri.
                        onCameraUri(uri)
                        onChoosing(true)
                        scope.launch {
                            sheetState.hide()
                        }
                        // The camera app writes the photo to this uri, and the result callback
                        // then delivers it to the page.
                        takePictureLauncher.launch(uri)
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        HorizontalLine(Modifier.padding(vertical = 3.dp))
        // 文件选择
        Text(
            text = "选择文件",
            modifier = Modifier
                .fillMaxWidth()
                .composed {
                    Modifier.clickable {
                        // Flag first, so hiding the sheet is not treated as a cancel.
                        onChoosing(true)
                        scope.launch {
                            sheetState.hide()
                        }
                        // GET_CONTENT with the openable category and any type lets the user pick
                        // one file that can be opened as a stream; only the single returned uri is
                        // read.
                        fileLauncher.launch(
                            Intent(Intent.ACTION_GET_CONTENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "*/*"
                            }
                        )
                    }
                }
                .padding(vertical = 8.dp),
            color = Color.Black,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
