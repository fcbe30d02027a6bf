package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.customView.TitleView

/**
 * 网页(新闻、轮播图): action_web_view with the arguments title and newsUrl; the title bar's left
 * button goes back.
 */
class WebViewFragment : Fragment() {

    private var title: String? = null

    private var newsUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
            newsUrl = it.getString("newsUrl")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_web_view, container, false)
        rootView.findViewById<TitleView>(R.id.title_view).setTitleName(title)
        val webView = rootView.findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Links open inside this page, not in a browser.
        webView.webViewClient = WebViewClient()
        newsUrl?.let { webView.loadUrl(it) }
        return rootView
    }
}
