package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import app.callback.ActionTracker

class PaymentUrlInterceptor(
    private val activity: ComponentActivity,
    private val navigator: e4.w_2
) : WebViewClient() {

    /**
     * Returning true stops the WebView from loading the URL; returning false lets it load
     * normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url

        // 日志：H5 跳转 URL
        AppLogger.log("电子凭证-H5-跳转url=${url?.toString()}")

        // 页面埋点：根据 URL 路径记录对应页面 pageId
        url?.toString()?.let { urlString ->
            if (urlString.contains("/web/hicashier/#/waitRecord")) {
                PageTracker.trackPage(activity, "ElectronicDocuments_settlement_page")
            } else if (urlString.contains("/web/hicashier/#/record")) {
                PageTracker.trackPage(activity, "ElectronicDocuments_settlementRecord_page")
            } else if (urlString.contains("/nationcfc-web/#/userCenter")) {
                PageTracker.trackPage(activity, "ElectronicDocuments_UseCenter_page")
            } else if (urlString.contains("/web/hicashier/#/bankCardList")) {
                PageTracker.trackPage(activity, "ElectronicDocuments_Card_page")
            }
        }

        // 自定义协议处理：gxyb:// 开头的 URL 作为特定页面跳转指令拦截
        // 根据指令内容跳转对应页面，然后返回 true 告诉 WebView 不再处理该 URL
        if (url?.toString() != null) {
            val url1 = url.toString()
            // With ignoreCase set to false, the prefix must match exactly, letter case included.
            if (url1.startsWith("gxyb://dzpz.shouquan", false)) {
                // 拦截授权页面指令，跳转授权页
                ActionTracker.navigate(navigator, "dzpz_shou_qu")
                return true // 拦截并跳转
            }
            val url2 = url.toString()
            if (url2.startsWith("gxyb://dzpz.setpsw", false)) {
                // 拦截密码设置页指令，跳转设置页
                ActionTracker.navigate(navigator, "dzpz_blank")
                return true // 拦截并跳转
            }
            // Any other non-null URL returns false directly, without calling super.
            return false
        }

        // 无 URL：交给 WebView 默认处理
        return super.shouldOverrideUrlLoading(view, request)
    }
}
