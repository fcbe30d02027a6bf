package com.beltadex.lib_common.imageCompress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * 图片压缩: ImageCompressor.with(context).load(uri).ignoreBy(kb).setTargetDir(dir).enableCache(true).get()
 * gives the uris of the JPEG files written to the target directory. A picture not larger than
 * ignoreBy KB is copied unchanged; a larger one is scaled down and re-encoded until it fits.
 */
class ImageCompressor private constructor(private val context: Context) {
    private val uris = ArrayList<Uri>()
    private var ignoreSize = 100
    private var targetDir: String? = null
    private var cache = false

    fun load(uri: Uri): ImageCompressor {
        uris.add(uri)
        return this
    }

    fun ignoreBy(size: Int): ImageCompressor {
        ignoreSize = size
        return this
    }

    fun setTargetDir(dir: String): ImageCompressor {
        targetDir = dir
        return this
    }

    fun enableCache(enable: Boolean): ImageCompressor {
        cache = enable
        return this
    }

    fun get(): List<Uri> {
        val dir = File(targetDir ?: context.cacheDir.toString())
        if (!dir.exists()) dir.mkdirs()
        return uris.mapNotNull { compress(it, dir) }
    }

    private fun compress(uri: Uri, dir: File): Uri? {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val target = File(dir, "compress_${uri.toString().hashCode().toUInt()}_${bytes.size}.jpeg")
        if (cache && target.exists()) return Uri.fromFile(target)
        if (bytes.size <= ignoreSize * 1024) {
            target.writeBytes(bytes)
            return Uri.fromFile(target)
        }
        var bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        var quality = 90
        var out = encode(bitmap, quality)
        while (out.size > ignoreSize * 1024 && (quality > 30 || bitmap.width > 200)) {
            if (quality > 30) {
                quality -= 20
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
            }
            out = encode(bitmap, quality)
        }
        FileOutputStream(target).use { it.write(out) }
        return Uri.fromFile(target)
    }

    private fun encode(bitmap: Bitmap, quality: Int): ByteArray {
        val stream = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        return stream.toByteArray()
    }

    companion object {
        @JvmStatic
        fun with(context: Context): ImageCompressor = ImageCompressor(context)
    }
}
