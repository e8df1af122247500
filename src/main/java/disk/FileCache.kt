package disk

import app.media.util.ReportSession
import java.io.File
import java.io.IOException

/** Files kept under a directory by key, each key holding valueCount values (see CacheEntry). */
class FileCache(@JvmField val directory: File, @JvmField val valueCount: Int) {

    companion object {
        /**
         * Ends an edit: on success every value written moves over its clean file and the entry
         * becomes readable; otherwise (or for a value never written) the written files are dropped.
         * A first edit that succeeds must have written every value.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: FileCache, editor: ReportSession, success: Boolean) {
            synchronized(cache) {
                val entry = editor.payload as CacheEntry
                check(entry.currentEditor === editor)
                val written = editor.state as BooleanArray?
                if (success && !entry.readable) {
                    for (i in 0 until cache.valueCount) {
                        if (written == null || !written[i] || !entry.files[i].exists()) {
                            editor.abortEdit(cache)
                            throw IllegalStateException("Newly created entry didn't create value for index $i")
                        }
                    }
                }
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.files[i]
                    if (success && dirty.exists()) {
                        val clean = entry.cleanFiles[i]
                        if (clean.exists() && !clean.delete()) throw IOException("Cannot replace $clean")
                        if (!dirty.renameTo(clean)) throw IOException("Cannot move $dirty to $clean")
                    } else if (dirty.exists() && !dirty.delete()) {
                        throw IOException("Cannot delete $dirty")
                    }
                }
                entry.currentEditor = null
                if (success) entry.readable = true
            }
        }

        private fun ReportSession.abortEdit(cache: FileCache) {
            val entry = payload as CacheEntry
            for (i in 0 until cache.valueCount) entry.files[i].delete()
            entry.currentEditor = null
        }
    }
}
