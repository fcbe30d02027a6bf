/*
 * Wraps a DiskLruCache so callers read and write each entry as two streams: index 0 holds metadata
 * and index 1 holds data. get returns a SnapshotWrapper for reading. Its edit closes that snapshot
 * and opens an editor on the same entry. EditorWrapper.commit finishes the write and reads the
 * entry back as a new snapshot, while abort throws the write away. Both of these two-step switches
 * hold the DiskLruCache's monitor across both steps.
 */
package app.cache.disk

import java.io.IOException
import kotlinx.coroutines.scheduling.b_2
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path
import sh.u_2

internal class DiskCache(
    maxSize: Long,
    directory: Path,
    fileSystem: u_2,
    dispatcher: b_2,
) : Cache {

    val cache = DiskLruCache(fileSystem, directory, dispatcher, maxSize)
    override val fileSystem: FileSystem = fileSystem

    // Entries are stored under the SHA-256 hex digest of their key.
    @Throws(IOException::class)
    override fun edit(key: String): EditorWrapper? {
        val editor = cache.edit(key.encodeUtf8().sha256().hex())?.let(::EditorWrapper)
        return editor
    }

    @Throws(IOException::class)
    override fun get(key: String): SnapshotWrapper? {
        // The key must be hashed exactly as edit hashes it, or an entry written through edit would
        // never be found here.
        val snapshot = cache[key.encodeUtf8().sha256().hex()]?.let(::SnapshotWrapper)
        return snapshot
    }

    class SnapshotWrapper(val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {

        /**
         * These indexes must match the sink indexes in EditorWrapper: data is 1 and metadata is 0.
         */
        override fun dataSource() = snapshot.source(1)

        override fun metadataSource() = snapshot.source(0)

        @Throws(IOException::class)
        override fun edit(): EditorWrapper? {
            val editor = snapshot.let { current ->
                synchronized(current.diskLruCache) {
                    // The snapshot is closed before the editor is requested, so it must not be
                    // read after edit is called, even when edit returns null.
                    current.close()
                    current.diskLruCache.edit(current.entry.key)
                }
            }
            val editorWrapper = editor?.let(::EditorWrapper)
            return editorWrapper
        }

        @Throws(IOException::class)
        override fun close() {
            snapshot.close()
        }
    }

    class EditorWrapper(val editor: DiskLruCache.Editor) {

        @Throws(IOException::class)
        fun dataSink() = editor.newSink(1)

        @Throws(IOException::class)
        fun metadataSink() = editor.newSink(0)

        @Throws(IOException::class)
        fun commit(): SnapshotWrapper? {
            val snapshot = editor.let { current ->
                synchronized(current.diskLruCache) {
                    // The edit is completed as a success and then read back under the same key.
                    // The result is null if no snapshot can be read.
                    current.complete(success = true)
                    current.diskLruCache[current.entry.key]
                }
            }

            val snapshotWrapper = snapshot?.let(::SnapshotWrapper)
            return snapshotWrapper
        }

        @Throws(IOException::class)
        fun abort() {
            editor.complete(success = false)
        }
    }
}
