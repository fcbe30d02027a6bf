/*
 * Shows a web page inside a Compose screen, under a fixed white toolbar. WebViewPage uses
 * AndroidView to build a FrameLayout that holds a WebView and a thin ProgressBar. It passes that
 * layout and the page url to WebViewCtrl. The WebView and the controller are kept in remembered
 * state so that the toolbar arrow and the system back key run the same steps: step back in the
 * page history if possible, otherwise call ctrl.onDestroy and then navigateUp. AppToolsBar,
 * TextContent and Title draw the bar and its text, and dp2px converts dp to pixels.
 */
package com.wy.gxyibaoapplication.compose_ui.page.webview

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.theme.h5
import com.wy.gxyibaoapplication.compose_ui.theme.h6
import com.wy.gxyibaoapplication.compose_ui.theme.toolBarHeight

@Composable
fun WebViewPage(
    webData: WebViewData, navCtrl: NavHostController
) {
    // Both values are assigned only inside the AndroidView factory. Until it runs they are null,
    // so a back press then skips goBack and onDestroy and only calls navigateUp.
    var ctrl by remember { mutableStateOf<WebViewCtrl?>(null) }
    var webView: WebView? by remember { mutableStateOf(null) }
    Box(modifier = Modifier) {
        var isRefreshing by remember { mutableStateOf(false) }
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing)
        // The factory runs when the view is first created, not on every recomposition; -1 in the
        // layout params means MATCH_PARENT.
        AndroidView(factory = { pp ->
            FrameLayout(pp).apply {
                layoutParams = FrameLayout.LayoutParams(-1, -1)
                val progressBar = ProgressBar(pp).apply {
                    // The bar is 2dp tall, for example 6px at density 3.0.
                    layoutParams = ViewGroup.LayoutParams(-1, dp2px(2f))
                    progressDrawable =
                        pp.resources.getDrawable(R.drawable.horizontal_progressbar)
                    indeterminateTintList = ColorStateList.valueOf(0xFF03DAC5.toInt())
                }
                val webV = WebView(pp)
                webV.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // The WebView is added before the ProgressBar, so the bar draws on top of the page
                // at the top edge of the FrameLayout.
                addView(webV)
                addView(progressBar)
                webView = webV
                // The controller gets the FrameLayout and the url. Its callback sets isRefreshing
                // to the opposite of the flag it reports.
                ctrl = WebViewCtrl(this, webData.url) { progress ->
                    isRefreshing = !progress
                }
                // initSettings runs right after construction, in the same factory pass, so it runs
                // once per view creation.
                ctrl?.initSettings()
            }
        }, modifier = Modifier.padding(top = toolBarHeight).fillMaxSize(), update = {

        })
        // toolBar
        AppToolsBar(webData.title ?: "标题", onBack = {
            if (webView?.canGoBack() == true) {
                // Going back in the WebView's own history keeps the user on this screen.
                webView?.goBack()
            } else {
                // The controller is torn down before leaving, while the view still exists.
                ctrl?.onDestroy()
                navCtrl.navigateUp()
            }
        })
    }
    // This handler is always enabled, so it takes every system back press on this screen and
    // mirrors the toolbar's onBack branch.
    BackHandler(true) {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            ctrl?.onDestroy()
            navCtrl.navigateUp()
        }
    }
}

@Composable
fun AppToolsBar(
    title: String,
    rightText: String? = null,
    onBack: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    imageVector: ImageVector? = null
) {
    // The Box layers the centered title over the Row of buttons. Its height, toolBarHeight,
    // matches the top padding given to the web content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(toolBarHeight)
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier.fillMaxSize()
        ) {
            // The back arrow appears only when an onBack handler is passed.
            if (onBack != null) {
                Icon(
                    modifier = Modifier
                        .clickable(onClick = onBack)
                        .align(Alignment.CenterVertically)
                        .padding(12.dp),
                    contentDescription = null,
                    imageVector = Icons.Default.ArrowBack,
                    tint = Color.Black
                )
            }
            // The weighted Spacer pushes the right-hand text or icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // When both rightText and imageVector are given, only the icon is shown.
            if (!rightText.isNullOrEmpty() && imageVector == null) {
                TextContent(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 20.dp)
                        .clickable(onClick = { onRightClick?.invoke() }),
                    text = rightText,
                    color = Color.Black,
                )
            }

            if (imageVector != null) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 12.dp)
                        .clickable(onClick = { onRightClick?.invoke() }),
                    contentDescription = null,
                    imageVector = imageVector,
                    tint = Color.Black
                )
            }
        }

        // The title is centered over the whole bar, and its 40dp side padding keeps it clear of
        // the icons. A title longer than 14 characters uses h5, otherwise 18sp. For example, a
        // 15-character title gets h5.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 40.dp),
            text = title,
            color = Color.Black,
            fontSize = if (title.length > 14) h5 else 18.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.W500,
            maxLines = 1,
        )
    }
}

@Composable
fun TextContent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    maxLines: Int = 99,
    textAlign: TextAlign = TextAlign.Start,
    canCopy: Boolean = false,
    isLoading: Boolean = false
) {
    // With canCopy the text sits inside a SelectionContainer so the user can select it. Both
    // branches otherwise pass the same arguments, with h6 as the font size.
    if (canCopy) {
        SelectionContainer {
            Title(
                text,
                modifier = modifier,
                h6,
                color = color,
                maxLine = maxLines,
                textAlign = textAlign,
                isLoading = isLoading
            )
        }
    } else
        Title(
            text,
            modifier = modifier,
            h6,
            color = color,
            maxLine = maxLines,
            textAlign = textAlign,
            isLoading = isLoading
        )
}

@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    color: Color = Color.Black,
    weight: FontWeight? = FontWeight.Normal,
    maxLine: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    isLoading: Boolean = false
) {
    // While isLoading is true, the placeholder draws a black block over the text. Text beyond
    // maxLine lines ends in an ellipsis.
    Text(
        text = title,
        modifier = modifier.placeholder(visible = isLoading, color = Color.Black),
        color = color,
        fontSize = fontSize,
        fontWeight = weight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLine
    )
}

fun dp2px(dpValue: Float): Int {
    // The density comes from the system Resources rather than from a Context.
    val density = Resources.getSystem().displayMetrics.density
    // Adding 0.5f rounds to the nearest pixel. For example, 2dp at density 2.75 gives 5.5 + 0.5 =
    // 6.0, which becomes 6.
    return (dpValue * density + 0.5f).toInt()
}
