/*
 * Runs the result callback with true, then calls i() on the sheet state.
 */
package app.web

class PictureDialogDismissJob(
    private val onResult: (Boolean) -> Unit,
    private val sheetState: k0.h3_2,
) {

    suspend fun run() {
        onResult(true)
        sheetState.i()
    }
}
