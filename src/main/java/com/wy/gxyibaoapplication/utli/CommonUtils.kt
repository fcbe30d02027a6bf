/*
 * A singleton of app-wide helpers. Many helpers only post an EventBusPostData to the default
 * EventBus, so toasts, login screens, file picking and token refresh are handled by whichever
 * subscriber listens for that enum. The rest are pure helpers: date formatting, content-URI to
 * path resolution, asset copying, key/value JSON lookups, screen density adaptation, fingerprint
 * checks, upload JSON building and grid splitting. Shared state is small: one lazy Gson, the last
 * click time, the exit flag and the original densities that setCustomDensity captures on its first
 * call. Files shared through toUri use the same authority that isMyProvider recognises.
 */
package com.wy.gxyibaoapplication.utli

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.ComponentCallbacks
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.citywheel.CustomConfig
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.imageCompress.ImageCompressor
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.CommitFileInsideBean
import com.wy.gxyibaoapplication.bean.CommitFileRemove
import com.wy.gxyibaoapplication.bean.KeyValueBean
import com.wy.gxyibaoapplication.bean.SplitMenuBean

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import kotlin.math.ceil

import org.greenrobot.eventbus.EventBus

object CommonUtils {

    /**
     * Created on first use and reused by the key/value lookups and the city data parsing.
     */
    val gson:Gson by lazy { Gson() }

    /**
     * 0F means not yet captured; setCustomDensity fills both values once from the application's
     * untouched metrics.
     */
    private var sNoncompatDensity = 0F
    private var sNoncompatScaleDensity = 0F

    //防止重复点击
     fun isFastClick():Boolean{
        // The first call always passes, because lastClickTime starts at 0.
        val c = System.currentTimeMillis()
        // A rejected click does not move lastClickTime, so the window counts from the last
        // accepted click. Calls at t and t+500 ms reject the second one, but a third call at t+800
        // ms is accepted.
        return if (c-lastClickTime > 700){
            lastClickTime = c
            false
        }else true
    }
    private var lastClickTime : Long = 0

    /** 退出程序 */
     private var isExit:Boolean = false
     /**
      * Returns true only for a second call within 2500 ms of an accepted first call; the first
      * call arms the flag and returns false.
      */
     fun exitProcess():Boolean{
        return if (!isExit){
            isExit = true
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread.
            Handler().postDelayed({isExit = false},2500)
            false
        }else true
    }

     fun sendToast(msg:String){
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, msg))
    }

    /**
     * 版本号按数字逐段比较: "1.10.0" is newer than "1.9.0", which a text comparison gets wrong. Each
     * part counts by its leading digits, and a missing or non-numeric part counts as 0.
     */
    fun compareVersionName(a: String, b: String): Int {
        // Worked cases: "1.2" against "1.2.0" gives 0, since the missing part is 0; "2.0-beta"
        // against "2.0" gives 0, since only the leading digits "0" count. A negative result means
        // a is older.
        val pa = a.trim().split(".")
        val pb = b.trim().split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

     /**
      * Returns true only when a user is logged in and has a non-blank account. Otherwise it posts
      * the matching navigation or prompt event and returns false, so callers just stop on false.
      */
     fun checkLoginState():Boolean{
         if (ConstantManager.loginUser==null) {
             goLoginFragment()
             return false
         }else{
             if (ConstantManager.loginUser!!.account.isNullOrBlank()){
                 EventBus.getDefault().post(EventBusPostData(EventBusEnum.PERFECT_ACCOUNT_MOBILE, "尚未绑定手机号"))
                 return false
             }
             return true
         }
    }
    //判断DR token是否为空
     fun checkDrTonkenNotNull():Boolean{
         // Any null in the chain counts as blank; a refresh event is posted and the caller gets
         // false for this attempt.
         if (ConstantManager.loginUser?.drResult?.data?.accessToken.isNullOrBlank()){
             EventBus.getDefault().post(EventBusPostData(EventBusEnum.REFTESH_DRTOKEN, ""))
             return false
         }
         return true
     }
     //登陆过期，重新登陆
     fun loginTimeOut(){
         EventBus.getDefault().post(EventBusPostData(EventBusEnum.LOGIN_TIME_OUT, ""))
     }
     //退出账号
     fun exitAccount(){
         EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_ACCOUT, ""))
     }
     fun yszcDialog(){
         EventBus.getDefault().post(EventBusPostData(EventBusEnum.YSZC_DIALOG, ""))
     }
     //跳转登录界面
     fun goLoginFragment(){
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.GOTO_LOGIN_FRAGMNET, ""))
    }

    //选择上传的材料(相册/拍照/文件), MainActivity picks it for this docCode
     fun chooseUploadFile(docCode:String){
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.GET_PICTURE, docCode))
    }

    //移除已选择的材料
     fun removeUploadFile(docCode:String, index:Int){
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.REMOVE_PICTURE, CommitFileRemove(docCode, index)))
    }


    //将Map转换成String
     fun mapToString(map:HashMap<String, String>):String{
        val gson = Gson()
        // The TypeToken gives the map type explicitly, so keys and values are written as plain
        // strings in a JSON object.
        return gson.toJson(map, object : TypeToken<HashMap<String?, String?>?>() {}.type)
    }

     /**
      * Expects epoch milliseconds as text and formats them in the device's default time zone. Null
      * gives "", and non-numeric text is logged and returned unchanged.
      */
     fun converDateFormat(dateStr:String?):String{
        var dateStrReturn = dateStr?:""
        try {
           if (dateStrReturn!="") {
               val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
               val date = Date(dateStrReturn.toLong())
               dateStrReturn = sdf.format(date)
           }
        }catch (e:Exception){
            LogUtil.Logi(e.message.toString())
        }
        return dateStrReturn
    }

     /**
      * Drops the time part, e.g. "yyyy-MM-dd HH:mm" text becomes "yyyy-MM-dd". Parsing stops after
      * the minutes, so trailing seconds are accepted. Unparseable input, including null turned
      * into "", is logged and returned as given.
      */
     fun converDataFormat(dateStr:String?):String{
        var dateStrReturn = dateStr?:""
        try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                val date = sdf.parse(dateStrReturn)
                val sdf2 = SimpleDateFormat("yyyy-MM-dd")
                dateStrReturn = sdf2.format(date)
        }catch (e:Exception){
            LogUtil.Logi(e.message.toString())
        }
        return dateStrReturn
    }

    /**
     * @param "yyyyMMdd"
     * @return date
     */
     fun getNowDate(pattern:String):String{
        return SimpleDateFormat(pattern).format(Calendar.getInstance().time)
    }

    /**
     * @param "yyyyMMdd"
     * @param "downYear  下降几年，数值为0,默认获取当前日期"
     * @return date
     */
     fun getPreDate(pattern:String,downYear:Int):String{
        // Goes back downYear whole years and keeps the month, day, hour and minute; seconds are
        // left at the current value because set() does not touch them.
        var sDateFormat = SimpleDateFormat(pattern)
        var cal = Calendar.getInstance()
        cal.set(cal.get(Calendar.YEAR)-downYear, cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(
                Calendar.MINUTE
            ));
        return sDateFormat.format(cal.time)
    }

     fun compareTime(chooseDate:String):Boolean{
         // Both sides are fixed-width "yyyy-MM-dd HH:mm" text, so string order equals time order.
         // The result is true only when chooseDate is later than the current minute.
         val date = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().time)
         if (date.compareTo(chooseDate)<0){
             return true
         }
         return false
    }
     fun compareUploadExceptionTime(lastDate:String):Long{
             // Both dates are cut to midnight by formatting and reparsing, so the result is whole
             // days. A lastDate three days before today gives 3, and a future date gives a
             // negative count. Unparseable lastDate throws ParseException to the caller.
             val sdf = SimpleDateFormat("yyyy-MM-dd")
             val cal1 = Calendar.getInstance()
             cal1.time = sdf.parse(sdf.format(cal1.time))
             val cal2 = Calendar.getInstance()
             cal2.time = sdf.parse(lastDate)
             val time = (cal1.time.time - cal2.time.time)/(1000 * 3600 * 24)
             LogUtil.Logi("time===$time")
             return time
    }

     /**
      * From Android N a FileProvider URI is needed to share a file with other apps. The authority
      * must match the provider declared for "<package>.fileProvider", which isMyProvider checks
      * when the URI comes back.
      */
     fun toUri (context:Context, path:String):Uri =  if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
        FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", File(path))
    } else {
        Uri.fromFile(File(path))
    }

    /**
     * Android4.4及以上版本获取图片真实路径的工具类
     *
     *
     * 用于解决Android4.4以上版本使用官方建议的Intent.ACTION_GET_CONTENT方式打开相册获取不到真实路径的问题。
     */
     fun uriToFilePath(imageUri:Uri, context:Context):String? {
        // Resolves in stages: document URIs are handled by provider type first, and anything not
        // returned there falls through to the scheme checks below. A non-primary external volume,
        // for example, reaches the generic content query.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return getRealFilePath(context, imageUri)
        //4.4及以上系统使用这个方法处理图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (DocumentsContract.isDocumentUri(context, imageUri)) {
                if (isExternalStorageDocument(imageUri)) {
                    val docId = DocumentsContract.getDocumentId(imageUri)
                    val split = docId.split(":").toTypedArray()
                    // The document id has the form "volume:relative/path"; only the primary volume
                    // is mapped onto the external storage root.
                    if ("primary".equals(split[0], ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    }
                } else if (isDownloadsDocument(imageUri)) {
                    val id = DocumentsContract.getDocumentId(imageUri)
                    val downloadUriPrev = "content://downloads/public_downloads"
                    // A download id that is not a number makes the method return null instead of
                    // querying.
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse(downloadUriPrev),
                        id.toLongOrNull() ?: return null
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(imageUri)) {
                    val docId = DocumentsContract.getDocumentId(imageUri)
                    val split = docId.split(":").toTypedArray()
                    // The id has the form "type:rowId"; the type selects the MediaStore table, and
                    // the row id is matched against _ID below.
                    val type = split[0]
                    var contentUri:Uri?
                    when(type){
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> contentUri = imageUri
                    }

                    val selection = MediaStore.Images.Media._ID + "=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }else if (isMyProvider(imageUri)) {
                    // URIs from this app's own FileProvider are mapped back by replacing the path
                    // prefix with the external cache directory. "/my_all" maps to the cache root
                    // and any other path is treated as "/my_image" under "<cache>/image".
                    if (imageUri.path?.startsWith("/my_all") == true)
                        return imageUri.path?.replace("/my_all", context.externalCacheDir!!.toString())
                    else
                        return imageUri.path?.replace(
                            "/my_image",
                            context.externalCacheDir!!.toString() + "/image"
                        )
                }
            }
        }
         if (imageUri.scheme == "content") {
            if (isGooglePhotosUri(imageUri)) {
                // For this provider the last path segment is returned as the path.
                return imageUri.lastPathSegment
            }else if (isMyProvider(imageUri)) {
                // The same prefix mapping as above; paths under neither prefix are looked up
                // through the DATA column.
                return if (imageUri.path?.startsWith("/my_image") == true) imageUri.path?.replace("/my_image", context.externalCacheDir!!.toString() + "/image")
                else if (imageUri.path?.startsWith("/my_all") == true) imageUri.path?.replace("/my_all", context.externalCacheDir!!.toString())
                else getDataColumn(context, imageUri, null, null)
            }else if (isMediaDocument(imageUri)) {
                    val docId = DocumentsContract.getDocumentId(imageUri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri:Uri?
                    when(type){
                        "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> contentUri = imageUri
                    }

                    val selection = MediaStore.Images.Media._ID + "=?"
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                } else if (isDownloadsDocument(imageUri)) {
                val id = DocumentsContract.getDocumentId(imageUri)
                val downloadUriPrev = "content://downloads/public_downloads"
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse(downloadUriPrev),
                    java.lang.Long.valueOf(id)
                )
                return getDataColumn(context, contentUri, null, null)
            }else {
                return getDataColumn(context, imageUri, null, null)
            }
        } else if (imageUri.scheme == "file") {
            // A file URI already carries the path, so no lookup is needed.
            return imageUri.path
        } else {
            return null
        }
    }

    /**
     * Used only below KitKat. A content URI is queried for its DATA column, giving "" when there
     * is no row; any other scheme returns the URI path.
     */
    private fun getRealFilePath( context:Context, uri:Uri):String {
        val scheme = uri.scheme
        var data = ""
        if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = context.contentResolver.query(uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
            if (null != cursor) {
                try {
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                        data = cursor.getString(index)
                    }
                } finally {
                    cursor.close()
                }
            }
        } else {
            data = uri.path ?: ""
        }
        return data
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri:Uri):Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri:Uri):Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri):Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri:Uri):Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    private fun isMyProvider(uri: Uri):Boolean {
        // Falls back to a fixed authority when the application instance or its package name is
        // missing.
        return if (!BaseApplication.instance?.packageName.isNullOrBlank()){
            "${BaseApplication.instance?.packageName}.fileProvider" == uri.authority
        }else {
            "com.beltadex.gxyibaoapplication.fileProvider" == uri.authority
        }
    }

    /**
     * Returns the DATA column of the first matching row, or null when there is none. The cursor is
     * closed in finally even on the early return. A null uri throws from the !!.
     */
    private fun getDataColumn(context: Context,  uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?):String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }
     fun saveBitmapToStorage(bitmap: Bitmap, savePath:String) {
        try {
             var fileOutputStream = FileOutputStream(savePath)
             // PNG is lossless, so the quality value 100 has no effect on the output.
             bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
             fileOutputStream.close();
        } catch (e:FileNotFoundException) {
            e.printStackTrace();
        } catch (e:IOException) {
            e.printStackTrace();
        }
    }
     //压缩图片
     fun compressPicture( context: Context, compressPath:String,
                          uri:Uri, size:Int = 2048):List<Uri> {
         // mkdir creates only the last directory level, so the parent of compressPath must already
         // exist.
         var targetFile = File(compressPath)
         if (!targetFile.exists()){//判断指定的目录是否存在
             targetFile.mkdir();
         }
         var list = ImageCompressor.with(context).load(uri)
             .ignoreBy(size)
             .setTargetDir(compressPath)
             .enableCache(true)
             .get()
         return list
    }

     //打开assert下的文件_读取文件
     fun readStringFromAssert(fileName:String, encodingCode:String = "UTF-8"):String{
         // Returns "" when the application instance is missing, the asset cannot be opened or
         // reading fails. The stream is always closed in finally.
         var assType = ""
         var testInputStream:InputStream? = null
         try {
             testInputStream = BaseApplication.instance?.resources?.assets?.open(fileName)
             if (testInputStream!=null) {
                 // available() is taken as the whole asset size and read in one call.
                 var size = testInputStream.available()
                 var buffer = ByteArray(size)
                 testInputStream.read(buffer)
                 var charSet = Charset.forName(encodingCode)
                 assType = String(buffer, charSet)
                 return assType
             }
         }catch (e:Exception){
             LogUtil.Logi(e.message!!)
             return ""
         }finally {
             testInputStream?.close()
         }
         return ""
     }
     //打开assert下的文件，缓存文件不存在时先写入缓存
     fun openFileFromAssert(context: Context, assetFileName:String, cacheFilePath:String, listener:OpenAssetsFileListener? = null){

         // The asset is copied once into cacheFilePath. Only when the cache file already exists
         // does this open it with the QbSdk file reader. After a first-time copy nothing is
         // opened; the listener only hears writeFileSuccess or onFail.
         var file = File(cacheFilePath)
         if (file.exists()){//判断指定的文件是否存在
             QbSdk.openFileReader(context, cacheFilePath, null){
                 //打开并取回文件事件
             }
         }else {
             var testInputStream:InputStream? = null
             try {
               testInputStream = BaseApplication.instance?.resources?.assets?.open(assetFileName)
                 if (testInputStream!=null) {
                     writeFile(testInputStream, file, listener)
                 }
             }catch (e:Exception){
                 LogUtil.Logi(e.message!!)
             }finally {
                 testInputStream?.close()
             }
         }
    }

    private fun writeFile(inputString:InputStream, file:File, listener:OpenAssetsFileListener? = null) {
        // Any old copy is removed first, so the file ends up holding only the new content.
        if (file.exists()){//判断指定的文件是否存在
            file.delete()//如果文件已经存则先删除
        }
        try {
            FileOutputStream(file).use { fileOutputStream ->
            //定义一个输入流获取Assets文件管理里面的内存
            var buffer = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            var length = inputString.read(buffer)
            //条件为当前指定的文件内是否存在数据
            while (length != -1) {
                // 写入到要缓存的文件中
                fileOutputStream.write(buffer, 0, length)
                //每次读取buffer范围内的输入流内容写入到当前指定文件内中去
                length = inputString.read(buffer)
            }
            inputString.close()
            fileOutputStream.close()
            listener?.writeFileSuccess()
            }
        }catch (e:FileNotFoundException){
            listener?.onFail("FileNotFoundException")
        }catch (e:IOException){
            // A failed copy deletes the partial file, so the next openFileFromAssert call tries
            // again instead of opening a truncated file.
            file.delete()
            listener?.onFail("IOException")
        }
    }

    /**
     * Callback for the asset copy in openFileFromAssert: success after the whole asset is written,
     * or onFail with the exception class name.
     */
    interface OpenAssetsFileListener{
        fun writeFileSuccess()
        fun onFail(msg:String)
    }

     /**
      * Only text wrapped in braces is parsed as a KeyValueBean. Anything else, or a parse failure,
      * returns data unchanged, so plain values pass through. For example, {"key":"01","value":"A"}
      * gives "01".
      */
     fun getKeyFromKVBean(data:String):String{
        if (data.startsWith("{")&&data.endsWith("}")){
            try {
                val fromJson = gson.fromJson(data, KeyValueBean::class.java)
                if (fromJson!=null){
                    return fromJson.key
                }
            }catch (e:JsonSyntaxException){
                LogUtil.Logi(e.message.toString())
            }catch (e:Throwable){}
        }
        return data
    }
     /**
      * Same rules as getKeyFromKVBean, but returns the value: {"key":"01","value":"A"} gives "A".
      */
     fun getValueFromKVBean(data:String):String{
        if (data.startsWith("{")&&data.endsWith("}")){
            try {
                val fromJson = gson.fromJson(data, KeyValueBean::class.java)
                if (fromJson!=null){
                    return fromJson.value
                }
            }catch ( e:JsonSyntaxException){
                LogUtil.Logi(e.message.toString())
            }catch (e:Throwable){}
        }
        return data
    }
     /**
      * Looks up the value for key in an array of KeyValueBean JSON strings and returns the first
      * match. With no match it returns key itself; an element that fails to parse ends the search
      * with the same result.
      */
     fun getValueFromKVBeanArr(key:String, arrList:Array<String>):String{
        var strValue = key
        try {
            for (value in arrList){
                val svalue = gson.fromJson(value, KeyValueBean::class.java)
                if (svalue!=null&&svalue.key == key){
                    strValue = svalue.value
                    break
                }
            }
        }catch (e:Throwable){}
        return strValue
    }
     /**
      * The reverse lookup: it returns the key of the first element whose value matches. Null value
      * gives "", and no match returns value itself.
      */
     fun getKeyFromKVBeanArr(value:String?, arrList:Array<String>):String{
        var strKey = value?:return ""
        try {
            for (itemValue in arrList){
                val item = gson.fromJson(itemValue, KeyValueBean::class.java)
                if (item!=null&&item.value == value){
                    strKey = item.key
                    break
                }
            }
        }catch (e:Throwable){}
        return strKey
    }

     fun setCustomDensity(activity:Activity, application: Application ){
        val appDisplayMetrics = application.resources.displayMetrics
        //获取sNoncompatScaleDensity
        if (sNoncompatScaleDensity == 0F){
            sNoncompatDensity = appDisplayMetrics.density
            sNoncompatScaleDensity = appDisplayMetrics.scaledDensity

            application.registerComponentCallbacks(object :ComponentCallbacks{
                override fun onLowMemory() {
                }
                // Keeps the original scaled density current when the user changes the system font
                // size, so the font ratio below follows it.
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0F){
                        sNoncompatScaleDensity = application.resources.displayMetrics.scaledDensity
                    }
                }
            })
        }
        // Density is derived so that the screen width is always 360 dp. The ratio of scaled
        // density to density keeps the user's font scale; for example, a 1.15 font scale at width
        // 1080 gives 3.0 × 1.15 = 3.45.
        val targetDensity = appDisplayMetrics.widthPixels / 360F//1080/360 = 3.0F
        val targetScaleDesity = targetDensity*(sNoncompatScaleDensity/sNoncompatDensity)//1.0*(3.0f/3.0f)=1.0f
        val targetDensityDpi = (160 * targetDensity).toInt()//480

        // Both the application and the activity metrics are changed, since resources read from
        // either context use their own DisplayMetrics.
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaleDesity
        appDisplayMetrics.densityDpi = targetDensityDpi

        val activityDisplayMetrics = activity.resources.displayMetrics
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaleDesity
        activityDisplayMetrics.densityDpi = targetDensityDpi
    }

     fun dip2px( context: Context, dipValue:Float):Int{
        var scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 1.5 dp at density 1.5 is 2.25
        // + 0.5 = 2.75, giving 2 px.
        return (dipValue*scale +0.5F).toInt()
    }
     fun supportFingerprint2(context: Context):Boolean{
         // The checks run in order: API 28 or higher, fingerprint hardware, a secure lock screen,
         // then at least one enrolled fingerprint. Only the first failing check's toast is sent.
         if (Build.VERSION.SDK_INT<Build.VERSION_CODES.P){
             sendToast("您的系统版本不支持指纹功能")
             return false
         }
         var keyguardManager = context.getSystemService(KeyguardManager::class.java)
         var compat = FingerprintManagerCompat.from(context)
         if (!compat.isHardwareDetected){
             sendToast("您的硬件不支持指纹功能")
             return false
         }else if (!keyguardManager.isKeyguardSecure){
             sendToast("您的手机尚未设置锁屏密码")
             return false
         }else if (!compat.hasEnrolledFingerprints()){
             sendToast("您至少需要在系统设置中添加一个指纹")
             return false
         }
         return true
    }

    //拼装上传文件的JSON数组
     fun parseCommitFileBeanToJson(list:ArrayList<CommitFileBean>):JsonArray{
        // Builds one object per bean: doc_name, scan_num (the number of uploaded files), doc_code,
        // and a doc array of {filename, fileid}. Each bean's upLoadFileResultList must be
        // non-null, because the !! in the loop bound throws otherwise.
        val jsonParentArr = JsonArray()
        for (i in 0 until list.size){
            val jsonObject = JsonObject()
            val jsonArray = JsonArray()
            for (j in 0 until list[i].upLoadFileResultList?.size!!){
                val jsonObjectChild = JsonObject()
                jsonObjectChild.addProperty("filename",list[i].upLoadFileResultList?.get(j)?.yhName)
                jsonObjectChild.addProperty("fileid",list[i].upLoadFileResultList?.get(j)?.fileId)

                jsonArray.add(jsonObjectChild)
            }
            jsonObject.addProperty("doc_name",list[i].title)
            jsonObject.addProperty("scan_num",list[i].upLoadFileResultList?.size)
            jsonObject.addProperty("doc_code",list[i].docCode)
            jsonObject.add("doc",jsonArray)
            jsonParentArr.add(jsonObject)
        }
        if (jsonParentArr.size()>0)jsonParentArr.toString()
        return jsonParentArr
    }

     fun getExceptionLogFile(context:Context):ArrayList<CommitFileInsideBean>{
        var logFileList = ArrayList<CommitFileInsideBean>()
        // Collects the .log files in the gxyb_exception folder under the external cache. A missing
        // folder gives an empty list; each file is turned into a shareable URI through toUri.
        var logDirectory = "${context.externalCacheDir}" +"/gxyb_exception"
        val fileDirectory = File(logDirectory)
        if (fileDirectory.isDirectory){
            val fileNameArr = fileDirectory.list { path, s ->s.endsWith(".log") }
            for (fileName in fileNameArr){
                val fileUri = toUri(context, "$logDirectory/$fileName")
                logFileList.add(CommitFileInsideBean(fileUri,fileName,".log"))
            }
        }
        return logFileList
    }

    /**
     * Wraps each item in a SplitMenuBean with the flag false and cuts the list into rows of
     * lineCount. The last row is padded with placeholder beans whose data is null and whose flag
     * is true, so every row has exactly lineCount cells.
     */
    fun <T>spiliListData(dataList:ArrayList<T>, lineCount: Int = 4):ArrayList<ArrayList<SplitMenuBean<T>>>{
        var sourceData = ArrayList<SplitMenuBean<T>>()
        for (data in dataList){
            val menuBean = SplitMenuBean(data, false)
            sourceData.add(menuBean)
        }

        val size = sourceData.size
        // Rounds up so that a partial last row still gets a row: 10 items with lineCount 4 give 3
        // rows of 4, 4 and 2+2 placeholders. An empty list gives no rows.
        val lines = ceil(size.toDouble() / lineCount).toInt()
        var resultList = ArrayList<ArrayList<SplitMenuBean<T>>>()
        for (line in 0 until lines) {
            val beans = ArrayList<SplitMenuBean<T>>()
            val min = Math.min(size, (line + 1) * lineCount)
            for (i in line * lineCount until min) {
                beans.add(sourceData[i])
            }
            //如果当前行没有被占用的角落填空格数目
            val idleCorner = lineCount - beans.size
            for (h in 0 until idleCorner) {
                val bean = SplitMenuBean(null as T, true)
                beans.add(bean)
            }
            resultList.add(beans)
        }
        return resultList
    }
     fun hexStringToLong( hexString:String?,alphaStr:String = "FF"):Long?{ //hex 传参为 FFFFFFFF 即可 参考16进制颜色编码
         val fiexString = "$alphaStr$hexString"
        // Only a combined length of 8 is accepted. With the default "FF", hexString must be 6
        // digits: "FF0000" becomes "FFFF0000", which is 4294901760. An 8-digit colour needs
        // alphaStr "", and null or any other length gives null.
        return if (fiexString.length == 8) fiexString.toLongOrNull(16) else null
    }

     fun getUrlparameter(url:String,paramName:String):String?{
        // The trailing "&" lets the last parameter match the same pattern as the others.
        val jsonUrl = "$url&"
        // Matches the parameter after "?" or "&", optionally preceded by "#". Only letters,
        // digits, "." and "!" are accepted in the value, so a value with any other character gives
        // null. For example, "a?x=1&id=42" with "id" gives "42".
        val pattern = Pattern.compile("([?&])#?$paramName=[a-zA-Z0-9.!]*(&)")
        val matcher  = pattern.matcher(jsonUrl)
        var dataKeyValue:String?=null
        if (matcher.find()){
            var pn = matcher.group(0)
            val params = pn.split("=")
            dataKeyValue = params[1].replace("&","")
        }
        return dataKeyValue
    }

    /**
     * Settings of the China-wide city picker (CityPickerView): how many wheels it shows, and
     * which entries it starts on.
     */
    fun getCityConfig(
        title: String? = null,
        defaultProvince: String? = null,
        defaultCity: String? = null,
        defaultDistrict: String? = null,
        wheelType: CityConfig.WheelType = CityConfig.WheelType.PRO_CITY_DIS
    ): CityConfig {
        return CityConfig.Builder()
            .title(title)
            .province(defaultProvince)
            .city(defaultCity)
            .district(defaultDistrict)
            .setCityWheelType(wheelType)
            .build()
    }

    /**
     * Guangxi's cities, each with its districts, read from the asset gx_dir.json
     * (`[{"name","id","children":[{"name","id"}]}]`).
     */
    val gxCityData: ArrayList<CustomCityData> by lazy {
        // Parsed once on first access; a blank or missing asset leaves an empty list that stays
        // cached for the process.
        val list = ArrayList<CustomCityData>()
        val json = readStringFromAssert("gx_dir.json")
        if (json.isNotBlank()) {
            for (c in gson.fromJson(json, JsonArray::class.java)) {
                val city = c.asJsonObject
                val cityData = CustomCityData(city.get("id").asString, city.get("name").asString)
                // children is optional; a city without it keeps an empty district list.
                city.getAsJsonArray("children")?.forEach { d ->
                    val district = d.asJsonObject
                    cityData.list.add(CustomCityData(district.get("id").asString, district.get("name").asString))
                }
                list.add(cityData)
            }
        }
        list
    }

    /**
     * Settings of the Guangxi-only picker (CustomCityPicker): one province, 广西, whose cities are
     * [gxCityData]. A blank confirm or cancel text keeps the picker's own.
     */
    fun getGXproCityConfig(
        defaultProvince: String?,
        defaultCity: String?,
        visibleItems: Int,
        confirmText: String?,
        cancelText: String?,
        wheelType: CustomConfig.WheelType
    ): CustomConfig {
        val province = CustomCityData("450000", "广西壮族自治区")
        // Every config built here shares the same cached gxCityData list instance instead of a
        // copy.
        province.list = gxCityData
        return CustomConfig.Builder()
            .province(defaultProvince)
            .city(defaultCity)
            .visibleItemsCount(visibleItems)
            .confirmText(confirmText)
            .cancelText(cancelText)
            .setCityWheelType(wheelType)
            .setCityData(arrayListOf(province))
            .build()
    }
}
