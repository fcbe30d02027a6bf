package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.wy.gxyibaoapplication.compose_ui.widgets.LoadHtmlViewNormol

internal object AuthorizationViewSingletons {
    /**
     * Both strings are wrapped in remember, so they are built once when the lambda enters
     * composition rather than on every recomposition. Only msg2's value is passed to the web view.
     */
    val lambda1 : @Composable () -> Unit = {
        var msg = remember { mutableStateOf("<!DOCTYPE htm1>\n" +
                "<html>\n" +
                "\n" +
                "<head>\n" +
                "    <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                "    <title>title</title>\n" +
                "<script> function jump(){alert('---'); window.location.href=\"gxyb://dzpz.shouquan\";} </script></head>\n" +
                "<body>\n" +
                "<input type='button' onclick='jump();' value='跳转-电子凭证-参保地'></body>\n" +
                "\n" +
                "</html>") }

        var msg2 = remember { mutableStateOf("<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta charset=\"utf-8\">\n" +
                "<title>ttttt11111</title>\n" +
                "<script> function jump(){ window.location.href=\"gxyb://dzpz.setcbd2?appid=xxxxDDxxxx&encData=xxxDDDDxxx\"};\n" +
                " function myFunction(){ alert(\"你好，我是一个警告框！\");;window.js2java.backToPage() ;var str=window.js2java.getToken(); document.getElementById(\"demo\").innerHTML=str; };</script>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<input type='button' onclick='jump();' value='跳转-电子凭证-参保地'>\n" +
                "<p id=\"demo\">一个段落。</p>\n" +
                "<button type=\"button\" onclick=\"myFunction()\">点 击 这 里</button></body>\n" +
                "</html>") }

        LoadHtmlViewNormol(msg2.value)
    }
}
