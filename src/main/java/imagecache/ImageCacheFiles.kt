package imagecache

import java.io.File

open class ImageCacheFiles {

    companion object {

        /**
         * Resolves "image_cache" against file, e.g. /data/cache gives /data/cache/image_cache.
         */
        @JvmStatic
        fun resolveImageCacheDir(file: File): File {
            var file1 = File("image_cache")
            val path: String = file1.path
            // Root prefix length of path. "image_cache" has no separator or colon, so len is
            // always 0.
            var i: Int = path.indexOf(File.separatorChar, 0) // 查找出现的位置
            val len: Int
            if (i == 0) {
                len = if (path.length > 1 && path[1] == File.separatorChar) {
                    val j: Int = path.indexOf(File.separatorChar, 2) // 查找出现的位置
                    if (j >= 0) {
                        i = path.indexOf(File.separatorChar, j + 1) // 查找出现的位置
                        if (i >= 0) i + 1 else path.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (i > 0 && path[i - 1] == ':') {
                len = i + 1
            } else if (i == -1 && path.endsWith(':')) {
                len = path.length
            } else {
                len = 0
            }

            if (len <= 0) {
                val result: String = file.toString()

                // Adds a separator unless file is empty or already ends with one, so "/" yields
                // "/image_cache".
                if (result.isNotEmpty() && !result.endsWith(File.separatorChar)) {
                    file1 = File(result + File.separatorChar + file1)
                } else {
                    file1 = File(result + file1)
                }
            }
            return file1
        }

    }
}
