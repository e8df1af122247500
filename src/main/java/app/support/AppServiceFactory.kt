/*
 * One class implements many small callback interfaces, and each instance is given an int `type`.
 * Most methods return fixed defaults or do nothing, and createCollection is the only one that
 * branches on `type`. It also creates three process-wide singletons lazily, with double-checked
 * locking. The companion lists the app's APK paths, finds native-library entries inside those
 * APKs, wraps Realm predicate errors and closes resources quietly.
 */
package app.support

import app.evreza.MultiFunctionAdapter
import alerts.AlertServiceHelper
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.core.widget.k_2
import androidx.databinding.d_2
import androidx.databinding.u_2
import androidx.databinding.x_2
import androidx.databinding.y_2
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import breadcrumb.BreadcrumbHandler
import cache.FileCache
import collection.CollectionFactory
import constants.DefaultValues
import crash.BreadcrumbSource
import decode.DecodeCallback
import defaults.DefaultProvider
import factory.InstanceFactory
import holder.ValueHolder
import app.di.SvmImageCache
import io.realm.RealmAny
import io.realm.internal.TableQuery
import io.realm.internal.objectstore.OsKeyPathMapping
import io.realm.internal.objectstore.OsObjectBuilder
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.zip.ZipFile
import com.bumptech.glide.load.Key
import keyframes.KeyframeSource
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import loader.StreamLoader
import com.bumptech.glide.load.model.GlideUrl
import app.lambda.MarketingCloudInitializer
import module.VersionPolicy
import module.VersionSource
import nativelib.ZipLibrary
import predicate.Condition
import provider.ValueProvider
import transform.CompletableComposer as CompletableStream
import transform.FlowableComposer as FlowableStream
import transform.MaybeComposer as MaybeStream
import transform.ObservableComposer as ObservableStream
import transform.SingleComposer as SingleStream
import realmlist.ItemAdder
import selection.SelectionResult
import supplier.InstanceSupplier
import task.SizedTask
import task.Task
import task.TaskSupplier
import transform.StreamProvider
import com.bumptech.glide.load.engine.cache.DiskCache
import app.support2.NaviProfileManager

class AppServiceFactory(val type: Int) : k_2, KeyframeSource, InstanceSupplier, StreamProvider, Condition, TaskSupplier, ValueProvider, CollectionFactory, InstanceFactory, FileCache, ModelLoaderFactory<Any, Any>, DecodeCallback, d_2, ItemAdder, DefaultProvider, VersionPolicy, BreadcrumbSource
{
    // Together with a start of 0 and an end of 1, these methods describe a keyframe source with no
    // keyframes that never changes; getCurrentKeyframe and isCachedValueEnabled throw instead of
    // answering.
    override fun isEmpty(): Boolean
    {
        return true
    }
    override fun getEndProgress(): Float
    {
        return 1f
    }
    override fun isCachedValueEnabled(currentDelta: Float): Boolean
    {
        throw IllegalStateException("not implemented")
    }
    override fun getStartDelayProgress(): Float
    {
        return 0.0f
    }
    override fun getCurrentKeyframe(): Keyframe<Any>
    {
        throw IllegalStateException("not implemented")
    }
    override fun isValueChanged(currentDelta: Float): Boolean
    {
        return false
    }
    // Every instance returns DefaultValues.DEFAULT, whatever its type.
    override fun get(): Any
    {
        return DefaultValues.DEFAULT
    }
    // This is double-checked creation: the shared field is read without a lock and read again
    // under the lock, so two threads cannot both build a helper. The lock is this factory object.
    fun getAlertServiceHelper(application: Application): AlertServiceHelper
    {
        var instance = AlertServiceHelper.instance

        if (instance == null)
        {
            synchronized(this) {
                // The field is read again because another thread may have set it between the first
                // check and taking the lock.
                instance = AlertServiceHelper.instance

                if (instance == null)
                {
                    AlertServiceHelper(application).also {
                        instance = it

                        AlertServiceHelper.instance = it
                    }
                }
            }
        }

        // By this point `instance` was either read as non-null or just assigned.
        return instance!!
    }
    // This follows the same double-checked pattern as getAlertServiceHelper, applied to
    // SvmImageCache.
    fun getSvmImageCache(application: Application): SvmImageCache
    {
        var instance = SvmImageCache.instance

        if (instance == null)
        {
            synchronized(this) {
                instance = SvmImageCache.instance

                if (instance == null)
                {
                    SvmImageCache(application).also {
                        instance = it

                        SvmImageCache.instance = it
                    }
                }
            }
        }

        return instance!!
    }
    // Each call returns a new ValueHolder, so holders are never shared.
    override fun newHolder(): Any
    {
        return ValueHolder()
    }
    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap)
    {
    }
    // putFile stores nothing and getFile returns null, so this disk cache always misses.
    override fun putFile(key: Key, writer: DiskCache.Writer)
    {
    }
    // The registry supplies the GlideUrl-to-InputStream loader, which is wrapped in a StreamLoader
    // with argument 1.
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any>
    {
        val urlLoader = registry.build(GlideUrl::class.java, InputStream::class.java)

        return StreamLoader(urlLoader, 1)
    }
    override fun teardown()
    {
    }
    // Type 13 yields a ConcurrentHashMap, which rejects null keys and values. Any other type
    // yields a LinkedHashSet, which keeps insertion order and allows null.
    override fun createCollection(): Any
    {
        return when (this.type)
        {
            13 ->
            {
                ConcurrentHashMap<Any, Any>()
            }
            else ->
            {
                LinkedHashSet<Any?>()
            }
        }
    }
    // The value must be a String; null or any other type makes the cast throw before anything is
    // added.
    override fun addItem(pointer: Long, value: Any?)
    {
        app.platform.RealmListItems.addString(pointer, value as String)
    }
    // The condition accepts every value.
    override fun test(value: Any?): Boolean
    {
        return true
    }
    override fun getFile(key: Key): File?
    {
        return null
    }
    // Each call returns a new SizedTask with size 16.
    override fun call(): Task
    {
        return SizedTask(16)
    }
    // Each stream getter returns a new MultiFunctionAdapter, with a number per kind: single 3,
    // flowable 4, maybe 5, observable 6, completable 7.
    override fun observable(): ObservableStream
    {
        return MultiFunctionAdapter(6)
    }
    override fun flowable(): FlowableStream
    {
        return MultiFunctionAdapter(4)
    }
    override fun completable(): CompletableStream
    {
        return MultiFunctionAdapter(7)
    }
    // This is the same double-checked pattern; the context from the first call is the one kept,
    // and contexts passed in later calls are not used.
    fun getMarketingCloudInitializer(context: Context): MarketingCloudInitializer
    {
        var instance = MarketingCloudInitializer.instance

        if (instance == null)
        {
            synchronized(this) {
                instance = MarketingCloudInitializer.instance

                if (instance == null)
                {
                    MarketingCloudInitializer(context).also {
                        instance = it

                        MarketingCloudInitializer.instance = it
                    }
                }
            }
        }

        return instance!!
    }
    override fun maybe(): MaybeStream
    {
        return MultiFunctionAdapter(5)
    }
    // This callback does nothing.
    override fun f(scrollView: NestedScrollView, tag: Int)
    {
    }
    // The handler is never stored; the method only logs a debug line, and only when the
    // FirebaseCrashlytics tag is loggable at DEBUG.
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler)
    {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
        {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null)
        }
    }
    override fun single(): SingleStream
    {
        return MultiFunctionAdapter(3)
    }
    // This builds a u_2 from the binding, field id and queue, then returns its `d`.
    override fun i(binding: x_2?, localFieldId: Int, referenceQueue: ReferenceQueue<Any?>?): y_2<*>
    {
        return u_2(binding, localFieldId, referenceQueue).d
    }
    // A nonzero local version wins: selection becomes −1 and the remote version is never queried.
    // Otherwise the remote version is fetched, and a nonzero result sets selection to 1. For
    // example, local 0 and remote 3 give 1. When both are zero, selection keeps SelectionResult's
    // default.
    override fun selectModule(context: Context, libName: String?, loadListener: VersionSource): SelectionResult
    {
        val result = SelectionResult()

        result.localVersion = loadListener.getLocalVersion(context, libName)

        if (result.localVersion != 0)
        {
            result.selection = -1

            return result
        }

        result.remoteVersion = loadListener.getRemoteVersion(context, libName, true)

        if (result.remoteVersion != 0)
        {
            result.selection = 1
        }

        return result
    }
    companion object
    {
        /** The marketing-cloud initializer of the process (made on first use): the service login starts. */
        @JvmStatic
        fun getInstance(context: Context): MarketingCloudInitializer
        {
            // This delegates to the factory held by MarketingCloudInitializer, so every caller
            // shares its single instance.
            return MarketingCloudInitializer.factory.getMarketingCloudInitializer(context)
        }
        @JvmStatic
        fun getApkPaths(context: Context): Array<String>
        {
            // The base APK comes first and any split APKs follow in their listed order. For
            // example, a base plus two splits gives three paths, with the base at index 0. A null
            // or empty split list gives the base alone.
            val applicationInfo = context.applicationInfo
            val splitPaths = applicationInfo.splitSourceDirs
            val apkPaths: Array<String> = if (splitPaths != null && splitPaths.isNotEmpty())
            {
                val paths = arrayOfNulls<String>(1 + splitPaths.size)

                paths[0] = applicationInfo.sourceDir
                System.arraycopy(splitPaths, 0, paths, 1, splitPaths.size)

                // The cast holds because slot 0 and slots 1 through n were all filled above.
                @Suppress("UNCHECKED_CAST")
                paths as Array<String>
            }
            else
            {
                arrayOf(applicationInfo.sourceDir)
            }

            return apkPaths
        }
        @Suppress("ControlFlowWithEmptyBody")
        @JvmStatic
        fun listLibraryAbis(context: Context, baseLibFileName: String): Array<String>
        {
            val sep = File.separatorChar

            val libPattern = Pattern.compile("lib" + sep + "([^\\" + sep + "]*)" + sep + baseLibFileName)
            // A set lists an ABI found in several APKs only once; the order of the returned array
            // is not defined.
            val result = HashSet<String>()

            for (apkPath in getApkPaths(context))
            {
                val file: ZipFile

                try
                {
                    // An APK that cannot be opened is skipped, and the search moves on to the next
                    // path.
                    file = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                }
                catch (ignored: IOException)
                {
                    continue
                }

                try
                {
                    val entries = file.entries()

                    while (entries.hasMoreElements())
                    {
                        val entry = entries.nextElement()
                        val matcher = libPattern.matcher(entry.name)

                        if (matcher.matches())
                        {
                            result.add(matcher.group(1))
                        }
                    }
                }
                finally
                {
                    // The zip is closed in `finally`, even when reading its entries throws.
                    closeQuietly(file)
                }
            }

            return result.toTypedArray()
        }
        @JvmStatic
        fun findNativeLibrary(context: Context, supportedAbis: Array<String>, baseLibFileName: String, logger: NaviProfileManager): ZipLibrary?
        {
            // Each APK gets up to five attempts to open. Within an APK, the first ABI in
            // supportedAbis order that has a matching entry wins.
            val apkPaths = getApkPaths(context)

            for (apkPath in apkPaths)
            {
                var file: ZipFile? = null

                // Up to five attempts to open the APK
                for (j in 0 until 5)
                {
                    try
                    {
                        file = ZipFile(File(apkPath), ZipFile.OPEN_READ)

                        break
                    }
                    catch (ignored: IOException)
                    {
                    }
                }

                // The APK is skipped when all five attempts to open it failed.
                if (file == null)
                {
                    continue
                }

                for (j in 0 until 5)
                {
                    for (abi in supportedAbis)
                    {
                        val separatorChar = File.separatorChar

                        val entryName = "lib" + separatorChar + abi + separatorChar + baseLibFileName

                        NaviProfileManager.log("Looking for %s in APK %s...", entryName, apkPath)

                        // getEntry returns null when the APK has no such entry, so the next ABI is
                        // tried.
                        val entry = file.getEntry(entryName)

                        if (entry != null)
                        {
                            val result = ZipLibrary()

                            // The ZipFile stays open inside the returned ZipLibrary; whoever
                            // receives it must close it.
                            result.zipFile = file
                            result.zipEntry = entry

                            return result
                        }
                    }
                }

                // An APK with no matching entry is closed and errors from closing are ignored;
                // null is returned when no APK matches.
                try
                {
                    file.close()
                }
                catch (ignored: IOException)
                {
                }
            }

            return null
        }
        @JvmStatic
        fun queryWithObjects(query: TableQuery, mapping: OsKeyPathMapping?, fieldName: String?, vararg objects: RealmAny)
        {
            // An IllegalStateException while collecting pointers is rethrown as
            // IllegalArgumentException, keeping it as the cause. Realm's public rawPredicate collects
            // the arguments' native pointers itself (they are not public) and adds the predicate.
            try
            {
                query.rawPredicate(mapping, fieldName, *objects)
            }
            catch (ise: IllegalStateException)
            {
                throw IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", ise)
            }
        }
        @Suppress("ControlFlowWithEmptyBody")
        @JvmStatic
        fun closeQuietly(closeable: Closeable?)
        {
            // Null is ignored; an IOException from close is swallowed, while any other exception
            // still propagates.
            if (closeable != null)
            {
                try
                {
                    closeable.close()
                }
                catch (ignored: IOException)
                {
                }
            }
        }
    }
}
