package linker

import android.content.Context
import app.support.AppServiceFactory
import archive.ZipEntryHolder
import io.realm.DynamicRealm
import io.realm.RealmMigration
import java.io.Closeable
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Finds a native library inside the app's package files (for re-linking it by hand), and is the
 * migration of the local record store, whose schema versions so far need no data changes.
 * [kind] only tells the uses apart.
 */
class NativeLibraryHelper(private val kind: Int) : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // The schema changes between the versions are additive; Realm adds the new fields itself.
    }

    override fun equals(other: Any?): Boolean = other is NativeLibraryHelper

    override fun hashCode(): Int = 37

    companion object {
        /**
         * The first "lib/<abi>/<libName>" entry in the package files, trying the ABIs in order;
         * null when none has it. The returned holder keeps its package file open.
         */
        @JvmStatic
        fun findLibrary(context: Context, abis: Array<String>, libName: String, owner: Any?): ZipEntryHolder? {
            for (path in AppServiceFactory.getApkPaths(context)) {
                val zip = try {
                    ZipFile(path)
                } catch (e: IOException) {
                    continue
                }
                for (abi in abis) {
                    val entry = zip.getEntry("lib/$abi/$libName")
                    if (entry != null) return ZipEntryHolder(zip, entry)
                }
                closeQuietly(zip)
            }
            return null
        }

        /** The ABIs whose folder in the package files holds the library. */
        @JvmStatic
        fun listLibraryAbis(context: Context, libName: String): Array<String> =
            AppServiceFactory.listLibraryAbis(context, libName)

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }
    }
}
