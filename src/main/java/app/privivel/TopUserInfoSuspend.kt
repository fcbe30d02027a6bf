/*
 * Suspending function with an empty body, so calling it does nothing.
 */
package app.privivel

suspend fun topUserInfoSuspend() {

}
