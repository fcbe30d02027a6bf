/*
 * Hosts an ECharts page loaded from the app assets and redraws it by passing a serialized
 * GsonOption to that page's loadEcharts JavaScript function. Every constructor runs init, so the
 * settings and the page load apply however the view is created.
 */
package com.wy.gxyibaoapplication.customView

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.github.abel533.echarts.json.GsonOption

class MyEChartWebView : WebView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        init()
    }

    fun init() {
        val webSettings = this.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportZoom(true)
        webSettings.displayZoomControls = true
        webSettings.allowFileAccess = true
        loadUrl("file:///android_asset/myecharts.html")
    }

    fun refreshEchartsWithOption(option: GsonOption) {
        // Backslashes are escaped first so that the backslashes added later for quotes and line
        // breaks are not doubled; for example, it's becomes it\'s inside the single-quoted
        // JavaScript argument.
        val optionString = option.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
        this.loadUrl("javascript:loadEcharts('$optionString')")
    }

}
