package app.webview

// 默认操作：无操作
val DefaultAction: () -> Unit = { }
