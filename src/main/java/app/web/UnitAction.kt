/*
 * Declares a shared no-op lambda, used as requestPermissionsFlow's default showYSZCFun.
 */
package app.web

val UnitAction = { }
