/*
 * Wraps onClick in a new lambda that calls it each time.
 */
package app.hospital

fun ClickCallback(onClick: () -> Unit): () -> Unit = { onClick() }
