package com.wy.gxyibaoapplication.bean

/**
 * One item of the KV-JSON string arrays ({"key":"...","value":"..."}), read by
 * CommonUtils.get{Key,Value}FromKVBean*.
 */
data class KeyValueBean(val key: String, val value: String)
