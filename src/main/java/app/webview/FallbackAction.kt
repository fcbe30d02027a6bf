package app.webview

// 回退操作：无操作
val FallbackAction: () -> Unit = { }
