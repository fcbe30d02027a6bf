/*
 * Builds the map of upload request bodies from a list of picked files. Entries with a png, jpg or
 * jpeg suffix are compressed into cacheImage under the external cache directory, and each output
 * file becomes a body keyed with a random jpeg name. Any other suffix is sent as-is, under a name
 * built from its list index. If no body was added, one placeholder entry is returned, so the map
 * is never empty.
 */
package com.wy.gxyibaoapplication.viewModel

import android.content.Context
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.util.UUID
import okhttp3.RequestBody

/**
 * 把CommitFileInsideBean list 集合传入，png/jpg/jpeg格式压缩后上传，其他格式不压缩，
 * 结果放入hashmap返回
 */
fun compressPic(
    beanList: ArrayList<CommitFileInsideBean>,
    context: Context
): HashMap<String, RequestBody> {
    val files = HashMap<String, RequestBody>()
    val len = beanList.size
    for (i in 0 until len) {
        val sfN = beanList[i].suffixName
        // The suffix match is case-sensitive, so a "JPG" suffix takes the uncompressed branch.
        if (sfN == "png" || sfN == "jpg" || sfN == "jpeg") {
            val dstPathP = context.externalCacheDir!!.toString() + "/cacheImage"
            val uri = beanList[i].uri!!
            val compressP = CommonUtils.compressPicture(context, dstPathP, uri, 1024)
            compressP.forEach {
                val filePath = CommonUtils.uriToFilePath(it, context)
                // When a path cannot be resolved, that file is skipped and nothing is reported.
                filePath?.let {
                    val requestBody = RetrofitManager.getPictrueRequestBody(filePath)
                    // Compression can yield several files that all go into one map, so a random
                    // UUID keeps each key distinct.
                    files["uploadFile\";filename=\"img_${UUID.randomUUID()}.jpeg"] = requestBody
                }
            }
        } else {
            val uri = beanList[i].uri!!
            val filePath = CommonUtils.uriToFilePath(uri, context)
            filePath?.let {
                val requestBody = RetrofitManager.getUploadFileRequestBody(filePath)
                // The index keeps keys distinct across entries; for example, the third item with
                // suffix pdf is keyed as file_2.pdf.
                files["uploadFile\";filename=\"file_$i.${beanList[i].suffixName}"] = requestBody
            }
        }

    }

    //如果没图片，发一个空的
    if (files.size == 0) {
        val requestBody = RetrofitManager.getNullRequestBody()
        files["nullPic"] = requestBody
    }
    return files
}
