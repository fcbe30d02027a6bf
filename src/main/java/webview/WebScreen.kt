/*
 * Builds a Compose screen that shows a web page: WebPage stacks a WebView, wrapped in a
 * FrameLayout with a thin progress bar, under a TopBar. Both the bar's back arrow and the system
 * back key step back through the WebView history first. Only when there is no history do they tear
 * down the view and call navCtrl.m(). TopBar shows its optional subtitle through NoticeBox, which
 * hands off to TextLabel with the shared text size. Loading state flows from a callback given to
 * WebViewHolder into ProgressIndicatorHost.
 */
package webview

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.ViewGroup
import android.webkit.WebSettings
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
import com.google.accompanist.placeholder.placeholder
import com.beltadex.gxyibaoapplication.R
import com.wy.gxyibaoapplication.bean.WebViewData
import e4.v_2
import app.swiperefresh.ProgressIndicatorHost
import theme.Dimens

@Composable
fun TopBar(title: String, subtitle: String? = null, onBack: (() -> Unit)? = null, onAction: (() -> Unit)? = null,
           icon: ImageVector? = null) {

    // The Row holds the controls, while the title Text is a separate child of the Box aligned on
    // its own, so the title's position does not depend on which icons are present; its 40dp side
    // padding keeps it clear of them.
    Box(modifier = Modifier.fillMaxWidth().height(Dimens.topBarHeight).background(Color.d)) {
        Row(modifier = Modifier.fillMaxSize()) {
            if (onBack != null) {
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onBack).align(Alignment.CenterVertically).padding(12.dp),
                    tint = Color.Black
                )
            }

            // The weighted spacer pushes the subtitle or action icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // the subtitle is only shown when no action icon is given
            if (!subtitle.isNullOrEmpty() && icon == null) {
                NoticeBox(
                    text = subtitle,
                    modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 20.dp)
                        .clickable { onAction?.invoke() },
                    color = Color.Black
                )
            }
            // Both the subtitle and the icon call onAction on click; when onAction is null,
            // tapping them does nothing.
            if (icon != null)
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically).padding(end = 12.dp)
                        .clickable { onAction?.invoke() },
                    tint = Color.Black
                )
        }

        // Titles longer than 14 characters switch to Dimens.longTitleSize: a 15-character title
        // uses it, a 14-character one stays at 18sp, and either is kept to one line.
        Text(
            title,
            modifier = Modifier.align(Alignment.e).padding(horizontal = 40.dp),
            color = Color.Black,
            fontSize = if (title.length > 14) Dimens.longTitleSize else 18.sp,
            fontWeight = FontWeight.b,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
fun NoticeBox(text: String,
              modifier: Modifier = Modifier,
              color: Color = Color.Black,
              maxLines: Int = 99,
              textAlign: TextAlign = TextAlign.Start,
              selectable: Boolean = false,
              placeholder: Boolean = false) {
    // Selectable text is wrapped in SelectionContainer so the user can select and copy it;
    // otherwise the same TextLabel call is made directly.
    if (selectable) {
        SelectionContainer {
            TextLabel(title = text, modifier = modifier, fontSize = Dimens.textSize, color = color, maxLines = maxLines, textAlign = textAlign, placeholder = placeholder)
        }
    } else {
        TextLabel(title = text, modifier = modifier, fontSize = Dimens.textSize, color = color, maxLines = maxLines, textAlign = textAlign, placeholder = placeholder)
    }
}

@Composable
fun TextLabel(title: String,
              modifier: Modifier = Modifier,
              fontSize: TextUnit = Dimens.textSize,
              color: Color = Color.Black,
              fontWeight: FontWeight? = FontWeight.e,
              maxLines: Int = 1,
              textAlign: TextAlign = TextAlign.Start,
  placeholder: Boolean = false)
{

    // While placeholder is true, the placeholder modifier draws over the text; text beyond
    // maxLines is cut with an ellipsis.
    Text(text = title,
        modifier = modifier.placeholder(visible = placeholder, color = Color.Black),
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines)
}

@SuppressLint("UseCompatLoadingForDrawables")
@Composable
fun WebPage(webData: WebViewData, navCtrl: v_2) {

    // The WebView is kept in its own state so both back handlers can ask canGoBack, while the
    // holder keeps the container for teardown.
    var webView by remember { mutableStateOf<WebView?>(null) }
    val holder = remember { mutableStateOf<WebViewHolder?>(null) }

    Box {
        // The holder's callback writes this flag, and each change recomposes
        // ProgressIndicatorHost.
        val loading = remember { mutableStateOf(false) }

        // progress indicator
        ProgressIndicatorHost(loading.value)
        // web view container
        AndroidView(
            factory = { ctx ->
                // create webview with progress
                val container = FrameLayout(ctx).apply { layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
                val progress = ProgressBar(ctx).apply {
                    // Converts 2dp to pixels using the system display density, rounded to nearest:
                    // density 3 gives 6.5 and then 6px, density 2.625 gives 5.75 and then 5px.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (Resources.getSystem().displayMetrics.density * 2f + 0.5f).toInt()
                    )
                    progressDrawable = ctx.resources.getDrawable(R.drawable.horizontal_progressbar)
                    indeterminateTintList = ColorStateList.valueOf(0xFF03DAC5.toInt())
                }
                val wv = WebView(ctx).apply {
                    // The WebView is added to the container before the progress bar, so the bar is
                    // drawn above the page along the top edge.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                container.addView(wv)
                container.addView(progress)

                webView = wv
                holder.value = WebViewHolder(container, webData.url) { loading.value = it }
                holder.value?.let { h ->
                    h.onLoading(false)
                    // All settings are applied before loadUrl so the first page already uses them:
                    // LOAD_NO_CACHE fetches content from the network on every load, wide viewport
                    // with overview mode zooms out to the page width, and pinch zoom is on while
                    // the on-screen zoom buttons are hidden.
                    val s = h.view().settings
                    s.javaScriptEnabled = true
                    s.useWideViewPort = true
                    s.loadWithOverviewMode = true
                    s.setSupportZoom(true)
                    s.builtInZoomControls = true
                    s.displayZoomControls = false
                    s.cacheMode = WebSettings.LOAD_NO_CACHE
                    s.allowFileAccess = true
                    s.javaScriptCanOpenWindowsAutomatically = true
                    s.loadsImagesAutomatically = true
                    s.defaultTextEncodingName = "UTF-8"
                    s.domStorageEnabled = true
                    h.view().webViewClient = h.WebClient()
                    h.view().webChromeClient = h.ChromeClient()
                    // The factory runs only when the view is first created and update does
                    // nothing, so a later webData with another url is not loaded into this view.
                    h.view().loadUrl(h.url)
                }
                container
            },
            modifier = Modifier.padding(top = Dimens.topBarHeight).fillMaxSize(),
            update = {} // no-op update
        )

        // top bar
        val title = webData.title ?: "标题"

        // TopBar is composed after AndroidView, so it is drawn on top, and the AndroidView is
        // padded down by the bar height to stay visible below it.
        TopBar(
            title = title,
            onBack = {
                if (webView != null && webView!!.canGoBack()) {
                    // Each press goes back one history entry in the page instead of leaving the
                    // screen.
                    webView?.goBack()
                } else {
                    // The views are removed from the container before destroy so the WebView is
                    // detached from the view hierarchy first; navigation happens only after
                    // teardown.
                    holder.value?.let { h ->
                        h.layout.removeAllViews()
                        h.view().destroy()
                    }
                    navCtrl.m()
                }
            })
    }

    // Gives the system back key the same behavior as the top bar's arrow: step back in history, or
    // else tear down and call navCtrl.m().
    BackHandler {
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
        } else {
            holder.value?.let { h ->
                h.layout.removeAllViews()
                h.view().destroy()
            }
            navCtrl.m()
        }
    }
}
