/*
 * Implements Cache on top of DiskLruCache, hashing each caller key to its SHA-256 hex string so
 * any text becomes an entry name of fixed length. Edits and reads return CacheEntry and
 * CacheSnapshot wrappers, and each can turn into the other. A snapshot closes itself and opens an
 * editor, and a committed editor reopens a snapshot, both while synchronized on the DiskLruCache.
 * Each entry uses two files, index 0 and index 1.
 */
package diskcache

import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import kotlinx.coroutines.CoroutineDispatcher
import java.io.IOException

internal class DiskCache2(
    maxSize: Long,
    directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher
) : Cache {
    private val diskLruCache: DiskLruCache = DiskLruCache(fileSystem, directory, dispatcher, maxSize)

    @Throws(IOException::class)
    override fun edit(key: String): CacheEntry? {
        // The same hashing must be used in get, or edits and reads would address different
        // entries.
        val editor = diskLruCache.edit(key.encodeUtf8().sha256().hex())
            ?: return null
        return CacheEntry(editor)
    }

    @Throws(IOException::class)
    override fun get(key: String): CacheSnapshot? {
        val snapshot = diskLruCache[key.encodeUtf8().sha256().hex()]
            ?: return null
        return CacheSnapshot(snapshot)
    }

    class CacheSnapshot internal constructor(
        private val snapshot: DiskLruCache.DiskSnapshot) : Cache.Snapshot {
        // Closes this snapshot and opens an editor for the same entry.
        @Throws(IOException::class)
        override fun edit(): CacheEntry? {
            val cache = snapshot.cache
            val editor: DiskLruCache.DiskEditor?
            synchronized(cache) {
                snapshot.close()
                editor = cache.edit(snapshot.entry.key)
            }
            // When DiskLruCache gives no editor, null is returned instead of a wrapper.
            return editor?.let { CacheEntry(it) }
        }

        @Throws(IOException::class)
        override fun close() {
            snapshot.close()
        }

        /**
         * Snapshot sink maps to file 1 and source to file 0, the same indexes the editor uses for
         * getFileSystem and source.
         */
        override fun sink(): Path {
            return snapshot.file(1)
        }

        override fun source(): Path {
            return snapshot.file(0)
        }
    }

    class CacheEntry internal constructor(
        private val editor: DiskLruCache.DiskEditor) {
        @Throws(IOException::class)
        fun abort() {
            // Completing with false ends the edit without committing it.
            editor.complete(false)
        }

        // Commits the edit and returns a snapshot of the same entry.
        @Throws(IOException::class)
        fun commit(): CacheSnapshot? {
            val cache = editor.cache
            val snapshot: DiskLruCache.DiskSnapshot?
            synchronized(cache) {
                // The snapshot is read in the same synchronized block as the commit. It is null
                // when DiskLruCache has no readable entry under the key.
                editor.complete(true)
                snapshot = cache[editor.entry.key]
            }
            return snapshot?.let { CacheSnapshot(it) }
        }

        /**
         * Despite its name, this returns the path of file 1, the entry's second file.
         */
        @Throws(IOException::class)
        fun getFileSystem(): Path {
            return editor.file(1)
        }

        @Throws(IOException::class)
        fun source(): Path {
            return editor.file(0)
        }
    }
}
