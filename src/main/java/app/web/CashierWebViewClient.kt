package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity

internal class CashierWebViewClient(private val activity: ComponentActivity,
                                    private val tracker: e4.v_2
)
    :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.url.let {
            a2.o_2.c("电子凭证-H5-跳转url=${it?.toString()}")
            it?.toString()?.let { str ->
                when {
                    str.contains("/web/hicashier/#/waitRecord") -> {
                        a9.i_2.b(activity, "ElectronicDocuments_settlement_page", null, 12)
                    }
                    str.contains("/web/hicashier/#/record") -> {//结算记录
                        a9.i_2.b(activity, "ElectronicDocuments_settlementRecord_page", null, 12)
                    }
                    str.contains("/nationcfc-web/#/userCenter") -> {//用户中心
                        a9.i_2.b(activity, "ElectronicDocuments_UseCenter_page", null, 12)
                    }
                    str.contains("/web/hicashier/#/bankCardList") -> { //银行卡管理
                        a9.i_2.b(activity, "ElectronicDocuments_Card_page", null, 12)
                    }
                }
            }
            // For any non-null URL the result is decided here: true for the two gxyb prefixes,
            // false otherwise so the WebView loads it; super is reached only when request or its
            // URL is null.
            if (it?.toString() != null) {
                // 拦截URL逻辑处理
                if (it.toString().startsWith("gxyb://dzpz.shouquan")) {
                    ae.d_2.a(tracker, "dzpz_shou_qu", null, 60)
                    return true
                } else if (it.toString().startsWith("gxyb://dzpz.setpsw")) {
                    ae.d_2.a(tracker, "dzpz_blank", null, 60)
                    return true
                }
                return false
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
