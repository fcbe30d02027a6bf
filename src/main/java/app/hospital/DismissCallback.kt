/*
 * Wraps onDismiss in a new lambda that calls it each time.
 */
package app.hospital

fun DismissCallback(onDismiss: () -> Unit): () -> Unit = { onDismiss() }
