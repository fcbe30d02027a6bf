/*
 * Prepares user-picked files for upload and decodes images, doing all work on Dispatchers.IO
 * inside suspend functions. Image files are shrunk through CommonUtils.compressPicture into a
 * cacheImage folder under externalCacheDir, other files are read from their resolved paths, and
 * the list version turns every result into a keyed RequestBody for a multipart upload.
 */
package com.wy.gxyibaoapplication.utli

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.beltadex.lib_common.net.RetrofitManager
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.UserIssueFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.util.UUID

object BitmapUtil {

    suspend fun compressPic(context: Context,beanList : List<UserIssueFile>,compSize : Int = 1024): HashMap<String, RequestBody> = withContext(Dispatchers.IO){
        // LinkedHashMap keeps the parts in input order while still satisfying the HashMap return
        // type.
        val map = LinkedHashMap<String, RequestBody>()
        for (i in beanList.indices) {
            val suffixName = beanList[i].suffixName
            // The suffix test is case-sensitive, so "JPG" or "PNG" take the other branch and are
            // sent uncompressed under their own suffix.
            if (suffixName == "jpg" || suffixName == "png" || suffixName == "jpeg") {
                val file = CommonUtils.compressPicture(context,context.externalCacheDir!!.toString() + "/cacheImage",beanList[i].uri!!,compSize)
                for (uri in file){
                    val path = CommonUtils.uriToFilePath(uri, context)
                    if (path != null) {
                        // The key embeds a filename with a random UUID so each part gets a
                        // distinct map key; every image, png included, is named with .jpeg.
                        map["uploadFile\";filename=\"issue_img_" + UUID.randomUUID().toString() + ".jpeg"] =
                            RetrofitManager.getPictrueRequestBody(path)
                    }
                }
            } else {
                val path = CommonUtils.uriToFilePath(beanList[i].uri!!, context)
                if (path != null) {
                    val requestBody = RetrofitManager.getUploadFileRequestBody(path)
                    map["uploadFile\";filename=\"issue_file_" + UUID.randomUUID()
                        .toString() + "." + beanList[i].suffixName] = requestBody
                    LogUtil.Logi(
                        "type=" + requestBody.contentType()?.type + " contentLength=" + requestBody.contentLength(),
                        "FileLogger"
                    )
                }
            }
        }
        // The map is never returned empty: with an empty list, or when no path resolves, a single
        // nullPic entry is sent instead.
        if (map.size == 0) {
            map["nullPic"] = RetrofitManager.getNullRequestBody()
        }
        map
    }

    suspend fun compressPic(context: Context,uri : Uri,compSize : Int = 2048) = withContext(Dispatchers.IO){
        var suffixName = ""
        val path = CommonUtils.uriToFilePath(uri, context)
        if (path != null) {
            // The suffix is the text after the last dot, so "a.b.jpg" gives "jpg"; a null path
            // leaves it empty and the uri is returned unchanged.
            suffixName = path.split(Regex("\\.")).toTypedArray().last()
        }
        if (suffixName == "jpg" || suffixName == "png" || suffixName == "jpeg") {
            val file = CommonUtils.compressPicture(context,context.externalCacheDir!!.toString() + "/cacheImage",uri,compSize)
            // The result is the first compressed uri, or null when compression produced none.
            if (file.isNotEmpty())
                file[0]
            else null
        } else {
            uri
        }
    }

    suspend fun base64ToBitmap(base64Str : String) = withContext(Dispatchers.IO){
        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the bytes are not a decodable image.
        val decode = Base64.decode(base64Str, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }
}
