/*
 * Builds the map of multipart parts for an issue upload. Each key carries a name followed by a
 * filename attribute, which gives each part its own file name. Image suffixes are compressed
 * through AppUtils2.compressToCache into the external cache's cacheImage folder, and every
 * resulting URI becomes a part. Other files are sent raw with their own suffix. Files whose path
 * cannot be resolved are skipped. If nothing was added, a single "nullPic" placeholder keeps the
 * map from being empty.
 */
package app.util2

import android.content.Context
import android.util.Log
import com.wy.gxyibaoapplication.bean.UserIssueFile
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID

/**
 * description 创建图片体MultipartBody
 */
fun compressPicUploads(userIssueFiles: List<UserIssueFile>, context: Context, maxKB: Int): MutableMap<String, RequestBody > {
    // 创建图片体MultipartBody
    val map = mutableMapOf<String, RequestBody >()
    // Every compressed image, including png, is sent with this type and given a ".jpeg" name.
    val MEDIA_TYPE_JPG = "image/jpg".toMediaTypeOrNull()
    var j = 0
    while (j < userIssueFiles.size) {
        val suffixName = userIssueFiles[j].suffixName
        // The comparison is case-sensitive, so "JPG" or "PNG" goes to the raw-file branch
        // uncompressed.
        if (suffixName == "jpg" || suffixName == "png" || suffixName == "jpeg") {
            // 压缩图片
            val cacheImg = context.externalCacheDir!!.toString() + "/cacheImage"
            // A file with a null uri throws here and aborts the whole map.
            val uri = userIssueFiles[j].uri!!
            // One input can yield several compressed URIs, and each one becomes its own part.
            val uris = AppUtils2.compressToCache(context, cacheImg, uri, maxKB)
            for (url in uris) {
                val abs_adr = AppUtils2.getFilePath(context, url)
                abs_adr?.let {
                    //===========传递图片开始===========
                    val fileName = "uploadFile\";filename=\"issue_img_" + UUID.randomUUID().toString() + ".jpeg"
                    val file = File(abs_adr)
                    val fileBody = file.asRequestBody(MEDIA_TYPE_JPG)
                    // The random UUID keeps keys distinct, so parts never overwrite one another.
                    map[fileName] = fileBody
                    //===========传递图片结束===========
                }
            }
        } else {
            // 其它正常的原体文件
            val uri = userIssueFiles[j].uri!!
            val abs_adr = AppUtils2.getFilePath(context, uri)
            abs_adr?.let {
                val file = File(abs_adr)
                val mediaType = "multipart/form-data".toMediaTypeOrNull()
                val fileRequestBody = file.asRequestBody(mediaType)
                // A null suffix is written as the text "null" in the file name.
                map["uploadFile\";filename=\"issue"+"_"+"file_"+ UUID.randomUUID()+"."+userIssueFiles[j].suffixName.toString()] = fileRequestBody
                Log.i("FileLogger", "type=" + mediaType?.type + " contentLength=" + fileRequestBody.contentLength())
            }
        }
        j++
    }

    // This runs both for an empty input list and when every path failed to resolve.
    if (map.size == 0) {
        val fileName = "nullPic"
        val rb = "".toRequestBody(null)
        // The placeholder is a whole form body with a random boundary, holding one part with an
        // empty name and empty content.
        val body = MultipartBody.Builder(UUID.randomUUID().toString())
            .setType(MultipartBody.FORM)
            .addPart(
                Headers.Builder()
                    .addUnsafeNonAscii(
                        "Content-Disposition",
                        "form-data; name=\"\""
                    )
                    .build(),
                rb
            )
            .build()

        map[fileName] = body
    }
    return map
}
