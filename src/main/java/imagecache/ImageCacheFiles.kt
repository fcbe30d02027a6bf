/*
 * Builds the File for an "image_cache" directory under a given parent. The root prefix of the name
 * is measured first, with separate cases for a leading separator, a double separator and a drive
 * colon. A name with no prefix is joined onto the parent's path.
 */
package imagecache

import java.io.File

open class ImageCacheFiles {

    companion object {

        @JvmStatic
        fun resolveImageCacheDir(file: File): File {
            var cacheDir = File("image_cache")
            val path: String = cacheDir.path
            // Root prefix length of path. "image_cache" has no separator or colon, so prefixLength
            // is always 0.
            var separatorIndex: Int = path.indexOf(File.separatorChar, 0) // 查找出现的位置
            val prefixLength: Int
            if (separatorIndex == 0) {
                // Double leading separator: the prefix runs through the separator after the second
                // name, so \\host\share\x gives 13.
                prefixLength = if (path.length > 1 && path[1] == File.separatorChar) {
                    val nextSeparatorIndex: Int = path.indexOf(File.separatorChar, 2) // 查找出现的位置
                    if (nextSeparatorIndex >= 0) {
                        separatorIndex = path.indexOf(File.separatorChar, nextSeparatorIndex + 1) // 查找出现的位置
                        if (separatorIndex >= 0) separatorIndex + 1 else path.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (separatorIndex > 0 && path[separatorIndex - 1] == ':') {
                prefixLength = separatorIndex + 1
            } else if (separatorIndex == -1 && path.endsWith(':')) {
                prefixLength = path.length
            } else {
                prefixLength = 0
            }

            if (prefixLength <= 0) {
                val parentPath: String = file.toString()

                // With parent /data/cache the result is /data/cache/image_cache. The else branch
                // handles an empty parent, which gives image_cache, and a parent ending in a
                // separator, so / gives /image_cache.
                if (parentPath.isNotEmpty() && !parentPath.endsWith(File.separatorChar)) {
                    cacheDir = File(parentPath + File.separatorChar + cacheDir)
                } else {
                    cacheDir = File(parentPath + cacheDir)
                }
            }
            return cacheDir
        }

    }
}
