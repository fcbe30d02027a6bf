/*
 * Shared click handler that does nothing.
 */
package app.home

/**
 * Used where a click must be consumed with no effect.
 */
val NoopAction = {}
