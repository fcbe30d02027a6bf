/*
 * Calls onResult with true, then calls i on sheetState.
 */
package app.webview

import i0.e3_2

suspend fun sharePictureDialogCoroutine(
    onResult: (Boolean) -> Unit,
    sheetState: e3_2
) {
    onResult(true)
    sheetState.i()
}
