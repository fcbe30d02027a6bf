/*
 * Copies an input stream into a file, creating missing parent directories, and returns the same
 * File. Both streams are closed in finally, so the caller's stream is always closed, even when
 * copying fails; an IOException from copying propagates, while one from closing is only printed.
 */
package app.io

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object StreamToFileWriter {
    @JvmStatic
    fun writeStreamToFile(file: File, inputStream: InputStream): File {
        var fileOutputStream: FileOutputStream? = null
        try {
            file.parentFile?.takeIf {
                !it.exists()
            }?.mkdirs()
            // Removes a directory sitting at the target path so a regular file can take its place.
            if (file.exists() && file.isDirectory) {
                file.delete()
            }
            // An existing file is deleted here; FileOutputStream then creates it again empty.
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
            }
            fileOutputStream = FileOutputStream(file)
            // Reads in 8192-byte chunks and writes only the len bytes read, stopping when read
            // returns -1.
            val buf = ByteArray(8192)
            while (true) {
                val len = inputStream.read(buf)
                if (len == -1) {
                    break
                }
                fileOutputStream.write(buf, 0, len)
            }
            fileOutputStream.flush()
        } catch (e: IOException) {
            throw e
        } finally {
            try {
                inputStream.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }
}
