/*
 * Pairs a nullable menu with a flag that marks placeholder entries.
 */
package com.wy.gxyibaoapplication.bean

data class ShowMenuBean(val menu: MenuBean?, val placeholder: Boolean)
