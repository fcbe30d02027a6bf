/*
 * Describes one titled document slot with its docCode, required flag, picked files and upload
 * results.
 */
package com.wy.gxyibaoapplication.bean

data class CommitFileBean(
    var title: String,
    var docCode: String = "",
    var isNecessary: Boolean = false,
    var upLoadFileResultList:ArrayList<UpLoadFileResult>? =null
) {
    // Not part of equals/hashCode/copy
    var fileList: ArrayList<CommitFileInsideBean> = ArrayList()
}
