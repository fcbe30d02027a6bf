/*
 * Callback contract for reporting a URL that a WebView is loading.
 */
package com.beltadex.lib_common.customView

import com.tencent.smtt.sdk.WebView

interface  MyWebViewlistener{
    fun shouldOverrideUrlLoading(view: WebView, url: String)
}
