/*
 * Change callback that ignores its input, given to the disabled InfoRow fields.
 */
package app.login

val LoginStringHandler: (String) -> kotlin.Unit = {
}
