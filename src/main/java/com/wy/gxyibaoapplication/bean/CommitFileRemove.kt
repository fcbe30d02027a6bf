/*
 * Pairs a docCode with an Int index and has no behaviour of its own.
 */
package com.wy.gxyibaoapplication.bean

data class CommitFileRemove(
    var docCode: String,
    var index: Int
)
