package app.privobex.main

import kotlinx.coroutines.CoroutineScope

// Effect started with the top user info; it does nothing
internal val topUserInfoCoroutine: suspend CoroutineScope.() -> Unit = {}
