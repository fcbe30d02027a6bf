/*
 * Declares a shared no-op lambda, used as requestPermissionsFlow's default cancelFun.
 */
package app.web

val EmptyAction = {  }
