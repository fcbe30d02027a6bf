/*
 * Wraps onDismiss in a new lambda that calls it each time.
 */
package app.hospital

fun DismissAction(onDismiss: () -> Unit): () -> Unit = { onDismiss() }
