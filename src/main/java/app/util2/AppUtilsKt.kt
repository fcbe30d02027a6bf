/*
 * Top-level helpers shared across the app: login and account checks that post EventBus events,
 * image compression with orientation correction, date and URL string formatting, asset copying,
 * menu paging, fingerprint checks, and turning content URIs into file paths. Most helpers hold no
 * state. The exceptions are lastClickTime, which isDoubleClick reads and updates, and the lazy
 * Gson instance. compressImages drives the longest path: it finds each source's extension and
 * size, picks a sample size, decodes the image, rotates JPEGs through readJpegOrientation,
 * re-encodes to JPEG and writes the result into the output directory. Failures that other parts of
 * the app must act on (login, token refresh, toasts) are posted on the default EventBus rather
 * than returned.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.FileProvider
import app.init.App2
import app.logging.DebugLog
import app.message.MessageHandler
import com.beltadex.lib_common.fileCore.FileOperator
import com.google.gson.Gson
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.SplitMenuBean
import encoding.Encoder
import exif.ExifReader
import fileio.FileDescriptorOpener
import fingerprint.FingerprintHelper
import imagebytes.ImageBytes
import iputil.IpUtils
import log.Logger
import org.greenrobot.eventbus.EventBus
import textformat.StringFormatter
import textlayout.FileUriUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

private val gson by lazy { Gson() }
/**
 * Time in epoch milliseconds of the last click that isDoubleClick accepted; starts at 0, so the
 * first click is always accepted.
 */
private var lastClickTime: Long = 0
var debugFlag = false
var scaleX = 0.0f
var scaleY = 0.0f
/**
 * Returns true only when the logged-in user's access token is non-blank. A null user, null result
 * or blank token posts a token-refresh event and returns false, so callers must not proceed on
 * false.
 */
fun isDrTokenValid(): Boolean {
    val accessToken = UserSession.loginUser?.drResult?.data?.accessToken
    if (accessToken == null || accessToken.isBlank()) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.REFTESH_DRTOKEN, ""))
        return false
    }
    return true
}

/**
 * 账户是否绑定了手机号
 */
fun isAccountBound(): Boolean {
    // Checks run in order: a missing login posts the go-to-login event, and an existing login with
    // a blank account posts the bind-mobile event with a message. Each posts exactly one event
    // before returning false.
    val loginUser: LoginUser? = UserSession.loginUser
    if (loginUser == null) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.GOTO_LOGIN_FRAGMNET, ""))
        return false
    }
    val account = loginUser.account
    if (account == null || account.isBlank()) {
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.PERFECT_ACCOUNT_MOBILE, "尚未绑定手机号"))
        return false
    }
    return true
}

/**
 * Compresses one image URI into compressPath and returns the resulting URIs. The list holds either
 * a written file URI, or the source itself when it was at or under the size limit. It is empty
 * when decoding or writing produced nothing. quality is stored as the builder's maxSize, so it
 * acts as a size threshold in KB, not as a JPEG quality.
 */
fun compressImages(
    context: Context,
    compressPath: String,
    uri: Uri,
    quality: Int
): List<Uri> {
    val destDir = File(compressPath)
    if (!destDir.exists()) {
        // mkdir creates only the last directory level, so compressPath's parent must already
        // exist.
        destDir.mkdir()
    }

    val items = mutableListOf<Uri>(uri)
    // The builder carries the source list, the KB threshold, the output directory (tag) and
    // whether output is written (enabled); the handler then exposes these back as items, maxSize,
    // tag and enabled.
    val builder = MessageHandler.MessageHandlerBuilder(context).apply {
        this.items.addAll(items)
        this.maxSize = quality
        this.tag = compressPath
        this.enabled = true
    }
    val handler = MessageHandler(builder)

    val results = mutableListOf<Uri>()
    val sourceList = handler.items
    if (sourceList == null) {
        return listOf()
    }
    val iterator = sourceList.iterator()
    while (iterator.hasNext()) {
        val sourceUri = iterator.next()

        var extension: String
        try {
            // Bounds-only decode reads the MIME type without allocating pixels; for example
            // "image/png" becomes ".png". A null descriptor or any exception falls back to ".jpg".
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val pfd = FileDescriptorOpener.open(sourceUri)
            val fd = pfd?.fileDescriptor
            extension = pfd.use {
                if (fd != null) {
                    BitmapFactory.decodeFileDescriptor(fd, null, options)
                    options.outMimeType.replace("image/", ".")
                } else {
                    ".jpg"
                }
            }
        } catch (e: Exception) {
            extension = ".jpg"
        }

        // With an empty tag the output falls back to an image_disk_cache folder under the external
        // cache, and that path is written back into handler.tag so later items reuse it. If the
        // folder can't be made, the path stays null.
        var outputDirPath = handler.tag
        if (TextUtils.isEmpty(outputDirPath)) {
            var cacheDir: File? = null
            val externalCache = builder.context.externalCacheDir
            if (externalCache != null) {
                cacheDir = File(externalCache, "image_disk_cache")
                if (!(cacheDir.mkdirs() || (cacheDir.exists() && cacheDir.isDirectory))) {
                    cacheDir = null
                }
            } else if (Log.isLoggable("ImageCompressor", Log.ERROR)) {
                DebugLog.logDebug("default disk cache dir is null")
            }
            outputDirPath = cacheDir?.absolutePath
            handler.tag = outputDirPath
        }

        val finalExt = if (!TextUtils.isEmpty(extension)) extension else ".jpg"
        // The name is epoch millis followed by a random 0–999 suffix plus the extension, which
        // keeps names apart for items written in the same millisecond.
        val outputFile = File(outputDirPath + "/" + System.currentTimeMillis() + (Math.random() * 1000).toInt() + finalExt)

        // Compress only when the source is larger than maxSize KB (or no limit is set)
        val needCompress: Boolean
        if (handler.maxSize > 0) {
            // Size lookup: below API 29, file URIs use File.length and other non-content schemes
            // give 0. Otherwise the size comes from the OpenableColumns.SIZE column of the first
            // cursor row. Any missing value counts as 0, which never triggers compression.
            val fileSize = run {
                val displayContext = FileOperator.appContext
                    ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)")
                sourceUri?.let { uriItem ->
                    val displayUri = uriItem
                    val displayScheme = uriItem.scheme
                    val displayCursor = displayContext.contentResolver.query(displayUri, null, null, null, null)
                    if (Build.VERSION.SDK_INT < 29 && !ContentResolver.SCHEME_CONTENT.equals(displayScheme, ignoreCase = true)) {
                        if (ContentResolver.SCHEME_FILE.equals(displayScheme, ignoreCase = true)) {
                            val filePath = FileUriUtils.getPath(displayUri)
                            if (filePath != null) File(filePath).length()
                            else 0L
                        } else 0L
                    } else {
                        displayCursor?.use { cursor ->
                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            if (cursor.moveToFirst() && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
                        }
                    }
                } ?: 0L
            }
            // KB to bytes via shift: maxSize 200 gives 204800, so only sources over 204800 bytes
            // are compressed.
            val maxBytes = handler.maxSize shl 10
            needCompress = fileSize > maxBytes
        } else {
            needCompress = true
        }

        var outputUri: Uri? = sourceUri
        if (needCompress) {
            val bitmapOptions = BitmapFactory.Options()
            // Cleared before decoding, so an unreadable source leaves outputUri null and is left
            // out of the results.
            outputUri = null
            if (sourceUri != null) {
                val sizeOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                FileDescriptorOpener.open(sourceUri).use { sizePfd ->
                    BitmapFactory.decodeFileDescriptor(sizePfd?.fileDescriptor, null, sizeOptions)
                }
                // A bounds decode leaves outWidth at -1 when the data isn't a decodable image,
                // which skips all further work for this source.
                if (sizeOptions.outWidth != -1) {
                    val originalPfd = FileDescriptorOpener.open(sourceUri)
                    val originalFd = originalPfd?.fileDescriptor
                    if (originalFd != null) {
                        val decodeOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeFileDescriptor(originalFd, null, decodeOptions)
                        val outWidth = decodeOptions.outWidth
                        val outHeight = decodeOptions.outHeight
                        // Sample size from the rounded-up even dimensions and the short/long side
                        // ratio. For 4000x3000, ratio 0.75 and longest side 4000 under 4990 give
                        // 2. For 1080x1920, ratio 0.5625 gives 1920/1280 = 1. For 1000x3000, ratio
                        // 0.333 gives ceil(3000/3840) = 1. A zero result becomes 1 below.
                        val divisor = if (outWidth > 0 && outHeight > 0) {
                            val sizeMessage = StringFormatter.format("calculateInSampleSize origin, w= ", outWidth, " h=", outHeight)
                            if (DebugLog.isDebug) {
                                Log.w(DebugLog.tag, IpUtils.sanitize(sizeMessage))
                            }
                            val width = if (outWidth % 2 == 1) outWidth + 1 else outWidth
                            val height = if (outHeight % 2 == 1) outHeight + 1 else outHeight
                            val maxSideLen = max(width, height)
                            val ratio = min(width, height).toFloat() / maxSideLen
                            if (ratio > 1.0f || ratio <= 0.5625f) {
                                if (ratio <= 0.5625 && ratio > 0.5) {
                                    maxSideLen / 1280
                                } else {
                                    ceil(maxSideLen / (1280.0 / ratio)).toInt()
                                }
                            } else if (maxSideLen < 1664) {
                                1
                            } else if (maxSideLen < 4990) {
                                2
                            } else if (maxSideLen in 4991..10239) {
                                4
                            } else {
                                maxSideLen / 1280
                            }
                        } else 1
                        decodeOptions.inSampleSize = if (divisor == 0) 1 else divisor
                        decodeOptions.inJustDecodeBounds = false
                        // Full decode at the chosen inSampleSize; the descriptor is closed right
                        // after since later steps read the source through a fresh stream.
                        var compressedBitmap: Bitmap? = BitmapFactory.decodeFileDescriptor(originalFd, null, decodeOptions)
                        originalPfd?.close()
                        val displayContext2 = FileOperator.appContext ?: throw RuntimeException("Must be initialized in Application : FileOperator.init(this,BuildConfig.DEBUG)")
                        val inputStream = displayContext2.contentResolver.openInputStream(sourceUri)
                        if (inputStream != null) inputStream.use {
                            val imageBytes = ImageBytes.readAll(inputStream)
                            // JPEG detection compares the first three bytes with
                            // ImageBytes.JPEG_SIGNATURE; shorter data counts as non-JPEG and gets
                            // -1, meaning no rotation.
                            val isJpeg = if (imageBytes.size >= 3) {
                                Arrays.equals(ImageBytes.JPEG_SIGNATURE, byteArrayOf(imageBytes[0], imageBytes[1], imageBytes[2]))
                            } else false
                            val rotationAngle = if (isJpeg) readJpegOrientation(ByteArrayInputStream(imageBytes)) else -1
                            if (rotationAngle != -1) {
                                val matrix = Matrix()
                                matrix.postRotate(rotationAngle.toFloat())
                                // Rotating with createBitmap returns a new bitmap. For JPEGs it
                                // runs even when the angle is 0, since readJpegOrientation returns
                                // 0, not -1, when no tag is found.
                                compressedBitmap = compressedBitmap?.let { bitmap -> Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true) }
                            }
                            val angleMessage = "inSampleSize= " + bitmapOptions.inSampleSize + "  angle=" + rotationAngle
                            if (DebugLog.isDebug) {
                                Log.w(DebugLog.tag, IpUtils.sanitize(angleMessage))
                            }
                            val outputStream = ByteArrayOutputStream(1024)
                            var qualityLevel = 70
                            // Encodes at quality 70, then while the output is at least 513×256 =
                            // 131328 bytes it re-encodes at the current level and steps down by
                            // 10. The attempts run 70, 70, 60, 50, and the loop stops after 50
                            // whatever the size.
                            compressedBitmap?.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
                            while (outputStream.toByteArray().size / 256 > 512L) {
                                outputStream.reset()
                                compressedBitmap?.compress(Bitmap.CompressFormat.JPEG, qualityLevel, outputStream)
                                if (qualityLevel == 50) break
                                qualityLevel -= 10
                            }
                            val compressedBytes = outputStream.toByteArray()
                            val tempBitmap = BitmapFactory.decodeByteArray(compressedBytes, 0, compressedBytes.size)
                            tempBitmap?.recycle()
                            // Only when enabled is the JPEG written (overwriting any file of that
                            // name) and outputUri set to the new file's URI. Otherwise the streams
                            // are closed and the source drops out of the results.
                            if (handler.enabled) {
                                FileOutputStream(outputFile, false).use { fos ->
                                    fos.write(compressedBytes)
                                    fos.flush()
                                    outputStream.close()
                                    inputStream.close()
                                    outputUri = FileUriUtils.getUri(outputFile)
                                }
                            } else {
                                outputStream.close()
                                inputStream.close()
                            }
                        }
                    }
                }
            }
        }

        // Only sources that produced a URI go into the results and are removed from the handler's
        // item list; failed ones stay in that list.
        if (outputUri != null) {
            results.add(outputUri!!)
            iterator.remove()
        }
    }
    return results
}

/**
 * Maps EXIF orientation to clockwise degrees: 3 gives 180, 6 gives 90, 8 gives 270, and anything
 * else gives 0. Below API 24 the bytes are parsed by orientationFromMarkers. A read IOException
 * also yields 0.
 */
private fun readJpegOrientation(inputStream: InputStream): Int {
    if (Build.VERSION.SDK_INT < 24) {
        return orientationFromMarkers(ImageBytes.readAll(inputStream))
    }
    val exifReader = ExifReader(inputStream)
    return try {
        val orientation = exifReader.orientation()
        when (orientation) {
            3 -> 180
            6 -> 90
            8 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        DebugLog.logDebug("Orientation not found")
        0
    }
}

// Walks the JPEG markers to the EXIF block and reads the orientation tag from its IFD
private fun orientationFromMarkers(data: ByteArray): Int {
    // Returns 0 for every failure (bad length, bad byte order, bad offset, no tag), so callers
    // can't tell a missing tag from a corrupt file.
    var index = 0
    while (index + 3 < data.size) {
        // Each marker must start with 0xFF; any other byte at a marker position ends the scan. A
        // second 0xFF is fill, so index steps back to read it again as the marker prefix.
        if ((data[index++].toInt() and 0xFF) == 0xFF) {
            val marker = data[index++].toInt() and 0xFF
            if (marker == 0xFF) {
                index--
                continue
            }
            // Markers 0x01 and 0xD8 have no length field and are stepped over. End-of-image (0xD9)
            // or start-of-scan (0xDA) stops the search, since no metadata segments follow them.
            if (marker != 0x01 && marker != 0xD8) {
                if (marker == 0xD9 || marker == 0xDA) {
                    break
                }
                // The big-endian segment length counts its own two bytes. Values under 2 or
                // running past the buffer end abort with 0.
                val length = ImageBytes.readInt(data, index, 2, false)
                if (length < 2) {
                    DebugLog.logDebug("Invalid length")
                    return 0
                }
                if (index + length > data.size) {
                    DebugLog.logDebug("Invalid length")
                    return 0
                }
                // An APP1 segment whose payload starts with the Exif identifier and two zero
                // bytes; index += 8 then skips the length field plus that six-byte header to reach
                // the TIFF header.
                if (marker == 0xE1 && length >= 8
                        && ImageBytes.readInt(data, index + 2, 4, false) == 0x45786966
                        && ImageBytes.readInt(data, index + 6, 2, false) == 0) {
                    index += 8
                    if (length - 8 <= 8) {
                        DebugLog.logDebug("Orientation not found")
                        return 0
                    }
                    val tiffOffset = index
                    val byteOrder = ImageBytes.readInt(data, tiffOffset, 4, false)
                    // The four-byte TIFF header fixes the byte order used for every later
                    // multi-byte read in this block.
                    if (byteOrder != 0x49492A00 && byteOrder != 0x4D4D002A) {
                        DebugLog.logDebug("Invalid byte order")
                        return 0
                    }
                    val isLittleEndian = byteOrder == 0x49492A00
                    // The IFD offset is taken from the TIFF header, and +2 moves past the IFD's
                    // entry-count field. Offsets under 10 or beyond the segment are rejected.
                    val ifdOffset = ImageBytes.readInt(data, tiffOffset + 4, 4, isLittleEndian) + 2
                    if (ifdOffset < 10 || ifdOffset > length - 8) {
                        DebugLog.logDebug("Invalid offset")
                        return 0
                    }
                    index = tiffOffset + ifdOffset
                    // Bytes left in the segment from the first entry. It stops the loop before
                    // reading a partial 12-byte entry even if the stored entry count claims more.
                    var entryCount = length - 6 - ifdOffset - 2
                    var entries = ImageBytes.readInt(data, index - 2, 2, isLittleEndian)
                    while (entries-- > 0 && entryCount >= 12) {
                        val tag = ImageBytes.readInt(data, index, 2, isLittleEndian)
                        if (tag == 0x0112) {
                            // For the orientation tag the value sits in the entry's value field 8
                            // bytes in; values 1, 3, 6 and 8 map to degrees, and other values log
                            // and give 0.
                            var type = ImageBytes.readInt(data, index + 8, 2, isLittleEndian)
                            return when (type) {
                                1 -> 0
                                3 -> 180
                                6 -> 90
                                8 -> 270
                                else -> {
                                    DebugLog.logDebug("Unsupported orientation")
                                    0
                                }
                            }
                        }
                        index += 12
                        entryCount -= 12
                    }
                    DebugLog.logDebug("Orientation not found")
                    return 0
                }
                // A non-EXIF segment is skipped whole by its length, landing on the next marker's
                // 0xFF.
                index += length
            }
        } else {
            break
        }
    }
    DebugLog.logDebug("Orientation not found")
    return 0
}
@SuppressLint("SimpleDateFormat")
fun toDateOnly(str: String?): String {
    // Parses "yyyy-MM-dd HH:mm" and keeps only the date part. On any parse failure, including a
    // null input, it logs and returns the input unchanged, or "" for null.
    var res: String = str ?: ""
    try {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(str!!)
        res = SimpleDateFormat("yyyy-MM-dd").format(date)
    } catch (e: Exception) {
        Logger.error(e.message.toString())
    }
    return res
}
@SuppressLint("SimpleDateFormat")
fun formatTimestamp(str: String?): String {
    // Treats the string as epoch milliseconds and formats it as "yyyy-MM-dd HH:mm:ss" in the
    // default time zone. An empty or null input gives "", and a non-numeric input is logged and
    // returned as-is.
    var res: String = str ?: ""
    try {
        if (res != "")
            res = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(res.toLong()))
    } catch (e: Exception) {
        Logger.error(e.message.toString())
    }
    return res
}


fun postExitAccount() {
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.EXIT_ACCOUT, ""))
}


/**
 * Queries only the DATA column and returns its value from the first row, or null when the query
 * returns no cursor or no rows. The cursor is closed by use on every path.
 */
fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    val projection = arrayOf(MediaStore.MediaColumns.DATA)
    context.contentResolver.query(uri, projection, selection, selectionArgs, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            return cursor.getString(columnIndex)
        }
    }
    return null
}
@SuppressLint("SimpleDateFormat")
fun getNowDateTime(): String {
    val currentDate: Date = Calendar.getInstance().time
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return dateFormat.format(currentDate)
}


fun getQueryParam(url: String, paramName: String): String? {
    // The URL gets an '&' appended so a final parameter still ends in '&'. For "a?x=1&y=2" with y,
    // the match is "&y=2&" and the result is "2". Values may hold only letters, digits, '.' and
    // '!', and other characters make the match fail.
    val pattern = Pattern.compile("([?&])#?" + paramName + "=[a-zA-Z0-9.!]*(&)")
    val matcher = pattern.matcher("$url&")
    return if (matcher.find()) {
        matcher.group(0).split("=")[1].replace("&", "")
    } else null
}

fun parseLongValue(longStr: String): Long? {
    // Only an 8-character result is accepted and parsed as hex. Eight hex digits are at most
    // 0xFFFFFFFF, which always fits a Long, so null comes only from the length check or non-hex
    // characters.
    val hexStr = Encoder.encode("14", longStr)
    return if (hexStr.length == 8) {
        hexStr.toLongOrNull(16)
    } else null
}



/**
 * 避免重复点击
 */
fun isDoubleClick(): Boolean {
    // Clicks within 700 ms of the last accepted click count as doubles. Rejected clicks don't move
    // lastClickTime, so steady tapping faster than 700 ms stays blocked until a gap exceeds it.
    val currentTime = System.currentTimeMillis()
    val timeD = currentTime - lastClickTime
    return if (timeD > 700) {
        lastClickTime = currentTime
        false
    } else true
}

fun isOwnFileProviderUri(uri: Uri): Boolean {
    // The authority must be the package name plus ".fileProvider", the same form getFileUri
    // builds. Without an app instance it falls back to a fixed authority string.
    val packageName = App2.instance?.packageName
    return if (packageName != null && !packageName.isBlank()) {
        "$packageName.fileProvider" == uri.authority
    } else {
        "com.beltadex.gxyibaoapplication.fileProvider" == uri.authority
    }
}

/**
 * An existing cache file is opened directly with the SDK file reader. Otherwise the asset is
 * copied to cacheFilePath and the outcome goes only to callback; nothing is opened after a copy.
 */
fun openOrCopyFile(context: Context, assetFileName: String, cacheFilePath: String, callback: FileCallback) {
    val cacheFile = File(cacheFilePath)
    if (cacheFile.exists()) {
        QbSdk.openFileReader(context, cacheFilePath, null, MenuScreens())
        return
    }
    var inputStream: InputStream? = null
    try {
        inputStream = App2.instance?.resources?.assets?.open(assetFileName)
        if (inputStream != null) {
            writeStreamToFile(inputStream, cacheFile, callback)
        }
    } catch (e: Exception) {
        // e.message!! throws if the exception carries no message.
        Logger.error(e.message!!)
    } finally {
        inputStream?.close()
    }
}

fun readAssetText(fileName: String): String {
    var inputStream: InputStream? = null
    return try {
        // A missing app instance returns "" early, and the finally block still runs. The buffer is
        // sized from available() and filled by one read, then decoded as UTF-8. Any exception logs
        // and gives "".
        inputStream = App2.instance?.resources?.assets?.open(fileName) ?: return ""
        val buffer = ByteArray(inputStream!!.available())
        inputStream.read(buffer)
        String(buffer, Charset.forName("UTF-8"))
    } catch (e: Exception) {
        Logger.error(e.message!!)
        ""
    } finally {
        inputStream?.close()
    }
}

fun writeStreamToFile(inputStream: InputStream, targetFile: File, callback: FileCallback) {
    val buffer = ByteArray(1024)
    var length: Int
    // Any existing target is deleted first so the copy never appends to old content.
    if (targetFile.exists()) {
        targetFile.delete()
    }
    try {
        // Copies in 1 KB chunks until read returns -1. The output stream is closed by use and the
        // input stream is closed here, both before onSuccess. Each failure is reported to onError
        // by its exception type name.
        FileOutputStream(targetFile).use { outputStream ->
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
        }
        inputStream.close()
        callback.onSuccess()
    } catch (e: FileNotFoundException) {
        callback.onError("FileNotFoundException")
    } catch (e: IOException) {
        callback.onError("IOException")
    }
}

fun showToast(msg: String) {
    // Toasts are not shown here; the message is posted for whichever EventBus subscriber handles
    // SEND_TOAST.
    EventBus.getDefault().post(EventBusPostData(EventBusEnum.SEND_TOAST, msg))
}

/**
 * Wraps every item in a non-placeholder SplitMenuBean and splits them into pages of i. The last
 * page is padded with placeholder beans (null, true) so every page has exactly i entries. For 7
 * items and i = 3 that gives 3 pages, the last holding 1 item and 2 placeholders.
 */
fun splitMenuPages(dataList: ArrayList<Any>, i: Int): ArrayList<ArrayList<SplitMenuBean>> {
    val dataSize = dataList.size
    val beanList = ArrayList<SplitMenuBean>()
    for (obj in dataList) {
        beanList.add(SplitMenuBean(obj, false))
    }
    val pageCount = ceil(dataSize.toDouble() / i.toDouble()).toInt()
    val pages = ArrayList<ArrayList<SplitMenuBean>>()
    for (p in 0 until pageCount) {
        val pageItems = ArrayList<SplitMenuBean>()
        val startIdx = p * i
        val endIdx = min(dataSize, (p + 1) * i)
        for (idx in startIdx until endIdx) {
            pageItems.add(beanList[idx])
        }
        repeat(i - pageItems.size) {
            pageItems.add(SplitMenuBean(null, true))
        }
        pages.add(pageItems)
    }
    return pages
}

fun getFileUri(context: Context, path: String): Uri {
    // From API 24 a FileProvider content URI is built with the package-based authority that
    // isOwnFileProviderUri checks. Older versions use a plain file URI.
    return if (Build.VERSION.SDK_INT >= 24) {
        val authority = context.packageName + ".fileProvider"
        val file = File(path)
        FileProvider.getUriForFile(context, authority, file)
    } else {
        Uri.fromFile(File(path))
    }
}

fun isFingerprintAvailable(context: ComponentActivity): Boolean {
    // Checks in order: API 28 or higher, fingerprint hardware, a secure lock screen, then at least
    // one enrolled fingerprint. The first failing check shows a toast naming what is missing and
    // returns false.
    if (Build.VERSION.SDK_INT < 28) {
        showToast("您的系统版本不支持指纹功能")
        return false
    }
    val keyguardManager: KeyguardManager = context.getSystemService(KeyguardManager::class.java)
    if (!(FingerprintHelper.getManager(context)?.let { FingerprintHelper.hasHardware(it) } ?: false)) {
        showToast("您的硬件不支持指纹功能")
        return false
    }
    if (!keyguardManager.isKeyguardSecure) {
        showToast("您的手机尚未设置锁屏密码")
        return false
    }
    if (!(FingerprintHelper.getManager(context)?.let { FingerprintHelper.hasEnrolled(it) } ?: false)) {
        showToast("您至少需要在系统设置中添加一个指纹")
        return false
    }
    return true
}

/**
 * Resolves a file path by authority. External-storage documents map "primary:" IDs onto the
 * external storage root, and download and media documents are looked up through their DATA column.
 * The app's own provider paths /my_all and /my_image are rewritten onto the external cache
 * directory. Document URIs that match none of these fall through to the plain content and file
 * handling below.
 */
fun getRealPathFromUri(context: Context, imageUri: Uri): String? {
    if (DocumentsContract.isDocumentUri(context, imageUri)) {
        if ("com.android.externalstorage.documents" == imageUri.authority) {
            val docId = DocumentsContract.getDocumentId(imageUri)
            val split = docId.split(":".toRegex()).toTypedArray()
            if ("primary".equals(split[0], ignoreCase = true)) {
                // Only the primary volume is handled; for other volumes this branch returns
                // nothing and resolution continues with the content-scheme checks.
                return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
            }
        } else if ("com.android.providers.downloads.documents" == imageUri.authority) {
            val docId = DocumentsContract.getDocumentId(imageUri)
            val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), docId.toLongOrNull() ?: return null)
            return getDataColumn(context, contentUri, null, null)
        } else if ("com.android.providers.media.documents" == imageUri.authority) {
            val split = DocumentsContract.getDocumentId(imageUri).split(":".toRegex()).toTypedArray()
            // The document ID is "type:id". The type picks the MediaStore table, and the id is
            // passed as the _id selection argument.
            val contentUri: Uri = when (split[0]) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> imageUri
            }
            return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
        } else if (isOwnFileProviderUri(imageUri)) {
            val path = imageUri.path
            return if (path != null && path.startsWith("/my_all")) {
                path.replace("/my_all", context.externalCacheDir!!.toString())
            } else if (path != null) {
                path.replace("/my_image", context.externalCacheDir!!.toString() + "/image")
            } else {
                null
            }
        }
    }

    // Plain content URIs: the photos authority yields its last path segment, and the app's own
    // provider paths are rewritten as above. Media and download authorities are queried the same
    // way as document URIs, and anything else is queried directly for DATA. File URIs return their
    // path, and other schemes give null.
    if (ContentResolver.SCHEME_CONTENT == imageUri.scheme) {
        if ("com.google.android.apps.photos.content" == imageUri.authority) {
            return imageUri.lastPathSegment
        }
        if (isOwnFileProviderUri(imageUri)) {
            val filePath = imageUri.path
            if (filePath != null && filePath.startsWith("/my_image")) {
                return filePath.replace("/my_image", context.externalCacheDir!!.toString() + "/image")
            } else if (filePath != null && filePath.startsWith("/my_all")) {
                return filePath.replace("/my_all", context.externalCacheDir!!.toString())
            }
        }
        if ("com.android.providers.media.documents" == imageUri.authority) {
            val split = DocumentsContract.getDocumentId(imageUri).split(":".toRegex()).toTypedArray()
            val contentUri: Uri = when (split[0]) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> imageUri
            }
            return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
        }
        if ("com.android.providers.downloads.documents" == imageUri.authority) {
            val docId = DocumentsContract.getDocumentId(imageUri)
            val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), docId.toLong())
            return getDataColumn(context, contentUri, null, null)
        }
        return getDataColumn(context, imageUri, null, null)
    } else if (ContentResolver.SCHEME_FILE == imageUri.scheme) {
        return imageUri.path
    }
    return null
}
