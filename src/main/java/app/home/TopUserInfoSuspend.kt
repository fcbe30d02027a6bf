/*
 * Does nothing when called: its body is empty, so it returns without suspending.
 */
package app.home

private suspend fun topUserInfoSuspend() {
}
