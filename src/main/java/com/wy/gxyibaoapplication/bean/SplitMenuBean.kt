/*
 * Generic form of the menu-and-placeholder pair, which works for any menu type.
 */
package com.wy.gxyibaoapplication.bean

data class SplitMenuBean<T>(val menu: T, val placeholder: Boolean)
