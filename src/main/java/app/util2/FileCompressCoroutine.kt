/*
 * Builds a map of multipart request bodies from issue files, keyed by strings that also carry a
 * filename. Files with a jpg, png or jpeg suffix go through compressImages into the external
 * cache. Each resulting file becomes an image/jpg part. Other files are attached unchanged with a
 * multipart/form-data type. If no file resolves to a path, one placeholder form part is added so
 * the map is never empty.
 */
package app.util2

import android.content.Context
import android.util.Log
import com.wy.gxyibaoapplication.bean.UserIssueFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

fun compressPic(files: List<UserIssueFile>, context: Context, maxSize: Int): MutableMap<String, RequestBody> {
    val result = mutableMapOf<String, RequestBody>()
    for (i in files.indices) {
        if(files[i].suffixName=="jpg" || files[i].suffixName=="png" || files[i].suffixName=="jpeg") {
            // The external cache directory must exist here; the !! throws if it does not.
            val cacheDir = context.externalCacheDir!!.toString() + "/cacheImage"
            val newFiles = compressImages(context, cacheDir, files[i].uri!!, maxSize)
            for (file in newFiles) {
                val path = getRealPathFromUri(context, file)
                if (path != null) {
                    val uuid = UUID.randomUUID().toString()
                    // The key closes the part name and appends a filename attribute. A fresh UUID
                    // per file keeps keys distinct when one image yields several output files.
                    result.put(
                        "uploadFile\";filename=\"issue_img_" + uuid +
                                    ".jpeg",
                        File(path).asRequestBody("image/jpg".toMediaTypeOrNull())
                    )
                }
            }
        } else{
            // Non-image files are sent uncompressed and keep their own suffix in the generated
            // filename.
            val path = getRealPathFromUri(context, files[i].uri!!)
            if(path!=null) {
                val file = File(path)
                val mediaType = "multipart/form-data".toMediaTypeOrNull()
                val requestFile = file.asRequestBody(mediaType)
                val body: RequestBody = requestFile
                result.put(
                    "uploadFile\";filename=\"issue_file_" +
                                UUID.randomUUID().toString() +
                                "." + files[i].suffixName,
                    requestFile
                )
                Log.i("FileLogger", "type=${mediaType?.type} contentLength=${body.contentLength()}")
            }
        }
    }
    // Reached when the list is empty or no file resolves to a path.
    if(result.size==0){
        val picBuilder =
            MultipartBody.Builder(
                UUID.randomUUID().toString()
            ).setType(MultipartBody.FORM).addFormDataPart(
                "",
                ""
            ).build()
        result.put("nullPic", picBuilder)
    }
    return result
}
