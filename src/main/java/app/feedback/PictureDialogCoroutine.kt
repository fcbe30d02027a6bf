/*
 * Suspends only in order to call i() on the given dialog state.
 */
package app.feedback

suspend fun runPictureDialog(dialogState: i0.e3_2) {
    dialogState.i()
}
