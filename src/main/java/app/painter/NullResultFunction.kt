/*
 * Default factory for the loader composition local, and it always returns null.
 */
package app.painter

internal val NullResultFunction: () -> a5.h_2? =
   { null }
