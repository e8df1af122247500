package io.realm

import java.io.File
import java.io.FileOutputStream
import io.realm.exceptions.RealmFileException

/**
 * Puts a Realm file that ships in the app's assets into place before the Realm is opened
 * (RealmConfiguration.assetFile). ui.animation.DeferredTask type 3 runs it for a configuration.
 */
object J_2 {
    /**
     * Copies the asset [assetPath] to [file] unless the file is there already (an existing Realm
     * is never overwritten). A null asset path copies nothing.
     */
    @JvmStatic
    fun a(file: File, assetPath: String?) {
        if (assetPath == null || file.exists()) {
            return
        }
        val context = BaseRealm.applicationContext
            ?: throw IllegalStateException("Call `Realm.init(Context)` before copying a Realm asset.")
        try {
            context.assets.open(assetPath).use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
        } catch (e: java.io.IOException) {
            file.delete()
            throw RealmFileException(RealmFileException.Kind.ACCESS_ERROR, "Could not resolve the path to the asset file: $assetPath", e)
        }
    }
}
