/*
 * Gathers static UI, media-storage, resource, Rx and biometric helpers in the companion, and makes
 * the class an abstract converter between temperatures and hex codes. The companion keeps shared
 * mutable state: the heating fields that updateHeatingState clears and refills and that the d, e,
 * f and g_2 getters read, so those getters only make sense after an update; errorHandler, read by
 * onUnhandledError; and appCompatDrawableEnabled, which loadCompatDrawable switches off for good
 * after a missing-class error. The instance side relies on four abstract readers from a subclass:
 * formatHexForTemp, formatTemperatureCode and convertCodeToTemp all count 0.5-degree steps from
 * the low end of that range. The short @JvmStatic names near the end of the companion only forward
 * to the longer-named helpers.
 */
package com.bumptech.glide

import app.dalrivo.DialogDismissRunnable
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.biometric.C_2
import androidx.biometric.D_2
import androidx.biometric.r_2
import androidx.biometric.v_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.AppUtils
import app.base.ProgressModel
import app.ui.binding.CardBinding5
import biometric.AuthAction
import app.auth.biometric.BiometricAuthCallback
import biometric.BiometricResultListener
import bundle.BundleSizes
import app.schedule.ui.ActionCallback
import clicks.setOnDebouncedClickListener
import common.createDialog
import androidx.core.content.ContextCompat as CompatResources
import app.locale.FeatureFlags
import app.poi.CallbackConsumer
import app.poi.FragmentCallback
import dialog.AlertDialogBuilder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.ProtocolViolationException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import app.util.DrawableLoader
import heating.SteerWheelHeatState
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import hmns.global.R
import hmns.global.server.model.vehiclestatus.VehicleStatus
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.filepreview.DefaultLocaleHolder
import operators.SingleOperator
import poi.PoiCategory
import app.event.AppHelper
import app.event.CueHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.remote.model.RemoteItem
import res.ResourceDrawables
import app.dispatch.DispatchRunnable
import schedulers.IoScheduler
import app.settings.AppSettings
import app.map.detail.StationType
import app.support2.AuthOptionsBuilder
import app.support2.StyledAttributes
import support.ViewModelLookup
import themes.ThemedContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import util.functions.Preconditions
import app.vehicle.model.UserVehicle2
import app.vehicle.model.Vehicle2
import app.main2.DetailStyle
import zip.CentralDirectory
import kotlin.jvm.Volatile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipException

/**
 * Subclasses supply the range ends: the lowest and highest temperature and their hex codes. Every
 * conversion below counts 0.5-degree steps up from the low end, so the high code should equal the
 * low code plus (high - low) / 0.5 for both directions to agree.
 */
abstract class d_2 {

    constructor()

    constructor(helper: AppHelper) {
        helper.limit
    }

    companion object {

        /**
         * Shows a loading dialog (a progress spinner the user can't dismiss) over the fragment's
         * screen and returns it; the caller dismisses it when the work is done.
         */
        @JvmStatic
        fun g0(fragment: Fragment): AlertDialog {
            val context = fragment.requireContext()
            // setCancelable(false) stops the back key and outside touches from closing it, so only
            // the caller's dismiss removes the spinner. The builder's show() creates and displays
            // the dialog in one step and returns it.
            return AlertDialog.Builder(context)
                .setView(android.widget.ProgressBar(context))
                .setCancelable(false)
                .show()
        }

        /**
         * Makes the toolbar the fragment's action bar, with the up button when displayHomeEnabled,
         * drawn with homeIconRes when given. The trailing Int the callers pass is not read.
         */
        @JvmStatic
        fun Z(fragment: Fragment, toolbar: Toolbar, displayHomeEnabled: Boolean, homeIconRes: Int?, unused: Int) {
            // Delegates to the setupToolbar in hmns.global.ui.common, not to this companion's
            // function of the same name. A null homeIconRes is passed on as 0.
            hmns.global.ui.common.setupToolbar(fragment, toolbar, displayHomeEnabled, homeIconRes ?: 0)
        }

        /**
         * Makes the toolbar the fragment's action bar with the up button drawn with [navigationIconRes];
         * pressing it runs [onNavigation]. The trailing Int the callers pass is not read.
         */
        @JvmStatic
        fun a0(fragment: Fragment, toolbar: Toolbar, navigationIconRes: Int, onNavigation: Function0<*>?, unused: Int) {
            // Always asks for the up button. The unused trailing Int is handed through unchanged.
            Z(fragment, toolbar, true, navigationIconRes, unused)
            if (onNavigation != null) {
                // Set after Z returns, so this listener is the one in place when setup is done;
                // setNavigationOnClickListener replaces any earlier listener. With a null
                // onNavigation the toolbar keeps whatever Z set up.
                toolbar.setNavigationOnClickListener { onNavigation.invoke() }
            }
        }

        /** Shows the title on the fragment's toolbar (its title view when the layout has one). */
        @JvmStatic
        fun Y(fragment: Fragment, toolbar: Toolbar, title: String) = setToolbarTitle(fragment, toolbar, title)

        /** True when shared storage holds an image (or a video when isVideoFile) of that name. */
        @JvmStatic
        fun P(context: Context, fileName: String, isVideoFile: Boolean) = isFileInStorage(context, fileName, isVideoFile)

        /** Hands an error nobody handled to the app's error handler (onUnhandledError). */
        @JvmStatic
        fun Q(error: Throwable?) = onUnhandledError(error)

        /**
         * Shows a loading dialog with the message over the fragment's screen and returns it. It
         * closes on back only when cancelable; onBack, when given, runs on the back key instead.
         * The trailing Int the callers pass is not read.
         */
        @JvmStatic
        fun N(fragment: Fragment, messageRes: Int, cancelable: Boolean, onBack: Function0<*>?, unused: Int): AlertDialog =
            showLoadingDialog(fragment.requireContext(), messageRes, cancelable, onBack)

        /** [N] over an activity, not cancelable. */
        @JvmStatic
        fun M(activity: Activity, messageRes: Int, onBack: Function0<*>?, unused: Int): AlertDialog =
            showLoadingDialog(activity, messageRes, false, onBack)

        /**
         * The content is built in code: a horizontal row holding a spinner and the message text,
         * centred vertically. No layout resource is involved.
         */
        private fun showLoadingDialog(context: Context, messageRes: Int, cancelable: Boolean, onBack: Function0<*>?): AlertDialog {
            // Converts 24dp to pixels. On a screen of density 2.0 this gives 48 px; at 2.625 it
            // gives 63.0, and toInt truncates any fraction.
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            val content = android.widget.LinearLayout(context).apply {
                orientation = android.widget.LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(android.widget.ProgressBar(context))
                addView(TextView(context).apply {
                    setText(messageRes)
                    // Only left padding on the text, to space it from the spinner; the row's
                    // padding covers the outer edges.
                    setPadding(padding, 0, 0, 0)
                })
            }
            val dialog = AlertDialog.Builder(context)
                .setView(content)
                .setCancelable(cancelable)
                .create()
            // An outside touch never closes it, even when cancelable is true, so the back key is
            // the only user way out.
            dialog.setCanceledOnTouchOutside(false)
            if (onBack != null) {
                // The listener sees both key events. Only back's ACTION_UP is consumed;
                // ACTION_DOWN returns false and goes on to the dialog as usual.
                dialog.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                        // Consuming the UP event keeps the dialog from treating back as a cancel.
                        // With onBack set, the dialog stays open whatever cancelable says, and
                        // onBack decides what happens.
                        onBack.invoke()
                        true
                    } else {
                        false
                    }
                }
            }
            dialog.show()
            return dialog
        }

        // Checks if an image or video exists in shared storage.
        fun isFileInStorage(context: Context, fileName: String, isVideoFile: Boolean): Boolean {
            // From Q on, the lookup goes to MediaStore by display name. Before Q, the Downloads
            // subfolder is checked on disk.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A null contentResolver skips the block and reaches the return false below.
                context.contentResolver?.run {
                    var cursor: Cursor? = null
                    var cnt = 0
                    try {
                        val extMedia =
                            if (isVideoFile) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        val selection =
                            "${MediaStore.MediaColumns.DISPLAY_NAME}=? "
                        // The file name is bound as a selection argument, not pasted into the SQL.
                        // The null projection asks for every column, though only the row count is
                        // read.
                        cursor = query(extMedia, null, selection, arrayOf(fileName), null)
                        cnt = cursor?.count ?: 0
                    } catch (e: Exception) {
                        AppUtils.logInfoException("isExistFileInExStorage Exception.", e)
                        // Any query failure is logged and treated as absent. The finally still
                        // closes the cursor before the function returns.
                        return false
                    } finally {
                        cursor?.close()
                    }
                    // run is inline, so this returns from isFileInStorage itself. Any match
                    // counts: two rows with the name also give true.
                    return cnt > 0
                }
                return false
            } else {
                val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val subDir = File("${baseDir.absolutePath}/Bluelink")
                // Before Q, even a plain existence check creates the folder when it is missing.
                // mkdir makes only the last level of the path.
                if(!subDir.exists()) {
                    subDir.mkdir()
                }
                val saveFile = File(subDir, fileName)
                return saveFile.exists()
            }
        }

        /**
         * Scans every image row and compares DISPLAY_NAME in code instead of in a selection. The
         * comparison is exact and case-sensitive, and the first match wins. Null comes back when
         * nothing matches or the query itself returns null.
         */
        fun findImageUri(context: Context, fileName: String): Uri? {
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
                // use closes the cursor on every exit, including the early return from inside the
                // loop.
                context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                    while (cursor.moveToNext()) {
                        val itemId = cursor.getLong(idColumn)
                        if (cursor.getString(displayNameColumn) == fileName) {
                            // Appends the row id to the images collection URI; for id 42 the URI
                            // ends in /42.
                            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, itemId.toString())
                        }
                    }
                }
            return null
        }

        /**
         * Same scan as findImageUri, over the video collection.
         */
        fun findVideoUri(context: Context, fileName: String): Uri? {
                val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME)
                context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                    while (cursor.moveToNext()) {
                        val itemId = cursor.getLong(idColumn)
                        if (cursor.getString(displayNameColumn) == fileName) {
                            return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, itemId.toString())
                        }
                    }
                }
            return null
        }

        /**
         * Copies the file named fileName from the directory sourcePath into the Downloads
         * subfolder, under the same name. Every error is logged and swallowed, so the caller
         * cannot tell whether the copy worked.
         */
        fun copyToSharedStorage(context: Context, sourcePath: String, fileName: String, mimeType: String) {
            var input: FileInputStream? = null
            var output: OutputStream? = null
            try {
                var file: File? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.contentResolver?.run {
                        val newItem = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                            // RELATIVE_PATH puts a new row in the Downloads subfolder. These
                            // values are only used when insert runs.
                            put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DOWNLOADS}/Bluelink")
                        }
                        val item = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                        // An existing row with this name in the subfolder is reused, so a second
                        // copy overwrites the first instead of adding another row. insert runs
                        // only when findDownloadUri returns null.
                        val uri = findDownloadUri(this, fileName) ?:insert(item, newItem)
                        output = uri
                            ?.let { openOutputStream(it, "wt") }
                    }
                } else {
                    val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val subDir = File("${baseDir.absolutePath}/Bluelink")
                    if(!subDir.exists()) {
                        subDir.mkdir()
                    }
                    file = File(subDir, fileName)
                    // FileOutputStream also truncates an existing file of that name.
                    output = FileOutputStream(file)
                }

                // With no output stream, such as a null resolver or a failed insert, nothing is
                // copied and no error is raised.
                output?.use { out ->
                    input = FileInputStream(File(sourcePath, fileName))
                    val buffer = ByteArray(1024)
                    var size: Int
                    // read returns -1 at end of stream. Each write covers only the size bytes just
                    // read, so the last, partly filled buffer adds no stale bytes.
                    while (input!!.read(buffer).also { size = it } != -1) {
                        out.write(buffer, 0, size)
                    }
                    // Before Q the new file is not yet in the media index, so a scan broadcast
                    // asks the scanner to add it. From Q, the MediaStore row already exists.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file)
                        context.sendBroadcast(intent)
                    }
                }
            } catch (e: Exception) {
                AppUtils.logInfoException("copyToSharedStorage exception", e)
            } finally {
                // use closes only the output, so the input is closed here. This also covers the
                // case where an exception cut the copy short.
                input?.close()
                output?.close()
            }
        }

        /**
         * Deletes each named file. On Q and later, isVideo picks the video or image collection,
         * and a name with no match is skipped.
         */
        fun deleteFromSharedStorage(context: Context, fileNames: ArrayList<String>, isVideo: Boolean) {

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    //delete file logic for Android Q
                    fileNames.forEach {
                        // Each name costs a full scan of its collection, so n names mean n scans.
                        val uri = if(isVideo) findVideoUri(context, it) else findImageUri(context, it)
                        uri?.let {uri->
                            context.contentResolver.delete(uri, null, null)
                        }

                    }
                } else {
                    //delete file logic for Android P - Other Devices
                    val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // Before Q the files are deleted straight from the Downloads subfolder. Each
                    // deletion is followed by a scan broadcast so the media index drops the entry.
                    val subDir = File("${baseDir.absolutePath}/Bluelink")
                    fileNames.forEach {
                        val subFile = File(subDir, it)
                        if(subFile.exists()){
                            subFile.delete()
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = Uri.fromFile(subFile)
                            context.sendBroadcast(intent)
                        }
                    }
                }
            } catch (e: Exception) {
                // The catch wraps the whole loop, so one failing name stops the remaining names
                // from being deleted.
                AppUtils.logInfoException("deleteFromSharedStorage exception", e)
            }
        }

        /**
         * Looks up a Downloads row with this display name in the app's subfolder. The folder path
         * is part of the SQL text, with the trailing slash that MediaStore stores relative paths
         * with; the name is a bound argument.
         */
        fun findDownloadUri(contentResolver: ContentResolver, fileName: String): Uri? {
            val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.RELATIVE_PATH)
            val selection = "${MediaStore.MediaColumns.RELATIVE_PATH}='${Environment.DIRECTORY_DOWNLOADS}/Bluelink/' AND ${MediaStore.MediaColumns.DISPLAY_NAME}=? "
            contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, selection, arrayOf(fileName), null)?.use { cursor ->
                if (cursor.count >= 1) {
                    cursor.moveToFirst()
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    val itemId = cursor.getLong(idColumn)
                    return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, itemId)
                }
            }
            return null
        }

        // Saves a bitmap as a PNG image to shared storage.
        fun saveImageToMediaStore(context: Context, filename: String, bitmap: Bitmap) {
            AppUtils.logInfo("saveMediaToStorage(bluelink, $filename, image/png)")
            var imageOutStream: OutputStream? = null
            var file: File? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver?.run {

                    val values = ContentValues().apply {
                        //name of the file
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        // type of the file
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        //location of the file to be saved
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/bluelink")
                    }

                    // Always inserts a new row. Unlike copyToSharedStorage, it does not look for
                    // an existing row with the same name first.
                    val imageUri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    imageOutStream = imageUri
                        ?.let { openOutputStream(it) }
                }
            } else {
                //these for devices running on android < Q

                val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                // Before Q the Pictures subfolder is created if needed and the file is written
                // there directly.
                val subDir = File("${baseDir?.absolutePath}/bluelink")
                if(!subDir.exists()) {
                    subDir.mkdir()
                }
                file = File(subDir, filename)
                imageOutStream = FileOutputStream(file)
            }
            imageOutStream?.use {
                val quality = 80
                // With the fixed "image/png" string, the endsWith test picks PNG. Bitmap.compress
                // ignores the quality value for PNG.
                val format = if ("image/png".endsWith("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                bitmap.compress(format, quality, it)
                // Closing inside use finishes the file before the scan broadcast below reads it.
                it.close()
                // file is set only on the pre-Q path, so only there is the media scanner asked to
                // index the image.
                file?.let { scanFile ->
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(scanFile)
                    context.sendBroadcast(intent)
                }
            }
        }

        @Volatile
        var appCompatDrawableEnabled: Boolean = true
        /**
         * Loads resId from hostContext, using theme when one is given. The compat lookup is tried
         * first; when it fails, either DrawableLoader or the framework lookup at the end is used.
         */
        fun loadCompatDrawable(context: Context, hostContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (appCompatDrawableEnabled)
                {
                    // A non-null theme wraps hostContext in a ThemedContext whose overrideTheme is
                    // that theme; without one, hostContext is used as it is.
                    val localContext = theme?.let { ThemedContext(hostContext).apply { overrideTheme = theme } } ?: hostContext
                    return CompatResources.getDrawable(localContext, resId)
                }
            } catch (e: NoClassDefFoundError) {
                appCompatDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // An IllegalStateException is rethrown when both contexts belong to the same
                // package. For another package's context, the drawable comes from DrawableLoader
                // instead.
                if (context.packageName == hostContext.packageName)
                {
                    throw e
                }
                return DrawableLoader.getDrawable(hostContext, resId)
            } catch (e: Resources.NotFoundException) {
                // falls back to the framework lookup below
            }
            // Reached when compat is switched off, its class was missing, or it could not find the
            // resource. A null theme is replaced by the host context's own theme.
            val localTheme = theme ?: hostContext.theme
            return ResourceDrawables.getDrawable(hostContext.resources, resId, localTheme)
        }

        /**
         * Puts a do-nothing animator at index 0 whose duration is the longest startDelay plus
         * duration in the list, then plays all of them together. The caller's list is changed in
         * place. For example, with (delay 100, duration 300) and (0, 250), the padding animator
         * lasts 400 ms.
         */
        fun playAnimatorsTogether(set: AnimatorSet, list: ArrayList<Animator>) {
            var biggerDuration: Long = 0
            for(i  in 0 until list.size) {
                val animator = list[i]
                val pastDuration = animator.startDelay + animator.duration
                biggerDuration = Math.max(biggerDuration, pastDuration)
            }
            // ofInt(0, 0) animates no value that changes; only its duration matters, and it sets
            // how long the set runs.
            val zeroAnimator = ValueAnimator.ofInt(0, 0)
            zeroAnimator.duration = biggerDuration
            list.add(0, zeroAnimator)
            set.playTogether(list)
        }

        /**
         * Uses the tvToolbarTitle view when the toolbar holds one, as after a custom-title setup,
         * and otherwise sets the toolbar's own title. The fragment argument is not read.
         */
        fun setToolbarTitle(fragment: Fragment, toolbar: Toolbar, title: String) {
            val titleFormatted = formatTitleForLocale(title)
            // The as TextView? cast gives null when no view has that id. A view of another type
            // under that id throws ClassCastException.
            val toolbarTitleTextView = toolbar.findViewById<View>(R.id.tvToolbarTitle) as TextView?

            toolbarTitleTextView?.run {
                text = titleFormatted
            } ?: run {
                toolbar.title = titleFormatted
            }
        }

        /**
         * Makes toolbar the support action bar only when the activity is an AppCompatActivity; for
         * any other activity that step is skipped without an error.
         */
        fun setupToolbar(fragment: Fragment, toolbar: Toolbar, isCustomTitle: Boolean = false, actionBarTitleResId: Int? = null) {
            (fragment.activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            //show custom layout toolbar title if using custom title (like long title / 2 lines title)
            if(isCustomTitle) {
                // Inflating with toolbar as root attaches the layout's views to it. The toolbar's
                // current title is then moved into tvToolbarTitle and cleared, so it is not drawn
                // twice.
                LayoutInflater.from(fragment.context).inflate(R.layout.toolbar_actionbar_multiple_lines, toolbar)
                val toolbarTitleTextView = toolbar.findViewById<TextView>(R.id.tvToolbarTitle)
                toolbarTitleTextView.text = formatTitleForLocale(toolbar.title?.toString())
                toolbar.title = null
            }

            // Without this, the fragment's options-menu callbacks are not called.
            fragment.setHasOptionsMenu(true)

            configureActionBar(fragment, actionBarTitleResId)
        }

        /**
         * Follows the custom-title path of setupToolbar, using a layout that also holds a clear
         * button. The title stays on a single line and is cut off with an ellipsis at the end.
         */
        fun setupSearchToolbar(fragment: Fragment, toolbar: Toolbar, actionBarTitleResId: Int? = null, onClearTextAction: (() -> Unit)?) {
            (fragment.activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            LayoutInflater.from(fragment.context).inflate(2131558855, toolbar)
            val toolbarTitleTextView = toolbar.findViewById<TextView>(R.id.tvToolbarTitle)
            toolbarTitleTextView.text = formatTitleForLocale(toolbar.title?.toString())
            setTextColorFromResource(toolbarTitleTextView, R.color.keyword_text)
            toolbarTitleTextView.maxLines = 1
            toolbarTitleTextView.isSingleLine = true
            toolbarTitleTextView.ellipsize = TextUtils.TruncateAt.END
            toolbar.title = null
            // Clear button
            val clearButton = toolbar.findViewById<View>(R.id.ibClearText) as ImageView
            // The as ImageView cast throws if the inflated layout has no ibClearText. The listener
            // is debounced with a 2000 ms window and wraps onClearTextAction in an ActionCallback.
            clearButton.setOnDebouncedClickListener(2000L, ActionCallback(onClearTextAction, 3))

            fragment.setHasOptionsMenu(true)
            configureActionBar(fragment, actionBarTitleResId)
        }

        /**
         * Both setup helpers call this after setSupportActionBar, so the bar it changes is the
         * toolbar that was just installed.
         */
        fun configureActionBar(fragment: Fragment, actionBarTitleResId:Int?) {
            // With a title id, the bar shows it with the up button. Without one, both are hidden.
            // A missing action bar ends the call.
            actionBarTitleResId?.let { titleResId ->
                ((fragment.activity as? AppCompatActivity)?.supportActionBar)?.run {
                    setTitle(titleResId)
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowTitleEnabled(true)
                } ?: return
            } ?: run {
                ((fragment.activity as? AppCompatActivity)?.supportActionBar).run {
                    this?.setDisplayHomeAsUpEnabled(false)
                    this?.setDisplayShowTitleEnabled(false)
                }
            }
        }

        /**
         * Capitalizes the first letter of each space-separated word. This happens only when the
         * capitalize flag is on and the default locale's language is "in" or "id", for example
         * "kota baru" becomes "Kota Baru". Every other case, null included, returns title
         * unchanged.
         */
        fun formatTitleForLocale(title: String?): String? {
            if(!FeatureFlags.capitalizeTitleWords) return title
            title?.let {
                val locale = DefaultLocaleHolder.defaultLocale
                // Both codes are checked because Java's Locale can report Indonesian under the
                // older code "in".
                if (locale.language.equals("in", true) ||
                    locale.language.equals("id", true)) {
                    // Splitting on single spaces turns a run of spaces into empty words, and
                    // joining puts them back, so "a  b" becomes "A  B".
                    val words = title.split(*arrayOf(" "), ignoreCase = false, limit = 0)
                    return words.joinToString(" ") {word ->
                        word.replaceFirstChar {
                            // Uses Locale.getDefault(), not the DefaultLocaleHolder locale read
                            // above. A first character that is already upper case, or is not a
                            // letter, is kept as it is.
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    }
                }
            }
            return title
        }

        /**
         * Adds LAYOUT_STABLE and LAYOUT_FULLSCREEN to the flags already set, so content is laid
         * out behind the status bar while the bars stay visible. Does nothing when the fragment
         * has no activity.
         */
        fun hideSystemUi(fragment: Fragment) {
            val window = fragment.activity?.window
            val decorView = window?.decorView
            decorView?.run {
                systemUiVisibility = systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }

        /**
         * Writes the simple class name, "{" and the identity hash in hex, such as Foo{1b6d3586; no
         * closing brace is written. Anonymous classes have an empty simpleName, so the text after
         * the last dot of the full name is used, e.g. "Outer$1".
         */
        fun appendObjectIdentity(builder: StringBuilder, obj: Any?) {
            if (obj == null) { builder.append("null"); return }
            val simpleName = obj.javaClass.simpleName.takeIf { it.isNotEmpty() }
                ?: obj.javaClass.name.run {
                    val lastDotIndex = lastIndexOf('.')
                    if (lastDotIndex > 0) substring(lastDotIndex + 1) else this
                }
            builder.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(obj)))
        }

        /**
         * Appends obj after an optional transform. A null result appends "null", a CharSequence is
         * appended as it is, a Char as one character, and anything else through toString().
         */
        fun appendFormatted(builder: StringBuilder, obj: Any?, transform: ((Any?) -> CharSequence?)?) {
            val next = if (transform != null) transform(obj) else obj
            when (next) {
                null -> builder.append(null as CharSequence?)
                !is CharSequence -> builder.append(
                    when (next) {
                        is Char -> {
                            // A Char is not a CharSequence, so it reaches this branch. It is
                            // appended directly and the function returns, skipping the outer
                            // append.
                            builder.append(next)
                            return
                        }
                        else -> next.toString()
                    }
                )
                else -> builder.append(next)
            }
        }

        /**
         * Picks the map's POI categories by vehicleType; GN, HV and any unknown type use
         * getDefaultCategories. Optional entries start as null and filterNotNullTo drops them
         * while keeping the order of the rest. For example, EV outside the dealer region with
         * charging hidden gives [PARKING, SHOPPING, EATING].
         */
        fun getStationCategories(appSetting: AppSettings): ArrayList<PoiCategory> {
            return when {
                appSetting.vehicleType == "GN" || appSetting.vehicleType == "HV" -> {
                    getDefaultCategories()
                }
                appSetting.vehicleType == "EV" -> {
                    if(FeatureFlags.isEvDealerRegion) {
                        arrayListOf(
                            if(FeatureFlags.showDealerShop) PoiCategory.CATEGORY_DEALER_SHOP else null,
                            PoiCategory.CATEGORY_EATING,
                            if(FeatureFlags.showChargingStations) PoiCategory.CATEGORY_CHARGING else null,
                            PoiCategory.CATEGORY_MULTIPLEX)
                            .filterNotNullTo(ArrayList())
                    } else {
                        arrayListOf(
                            if(FeatureFlags.showChargingStations) PoiCategory.CATEGORY_CHARGING else null,
                            PoiCategory.CATEGORY_PARKING,
                            PoiCategory.CATEGORY_SHOPPING,
                            PoiCategory.CATEGORY_EATING)
                            .filterNotNullTo(ArrayList())
                    }
                }
                // Charging is added only when showChargingStations is set together with at least
                // one of the three region or market flags.
                appSetting.vehicleType == "PE" -> {
                    arrayListOf(
                        PoiCategory.CATEGORY_GAS_STATION,
                        if(FeatureFlags.showChargingStations && (FeatureFlags.isPhevChargingRegion || FeatureFlags.isPhevChargingMarket || FeatureFlags.isShoppingRegion)) PoiCategory.CATEGORY_CHARGING else null,
                        PoiCategory.CATEGORY_PARKING,
                        PoiCategory.CATEGORY_SHOPPING,
                        PoiCategory.CATEGORY_EATING
                    )
                        .filterNotNullTo(ArrayList())
                }
                appSetting.vehicleType == "FV" -> {
                    arrayListOf(
                        PoiCategory.CATEGORY_GAS_STATION,
                        PoiCategory.CATEGORY_PARKING,
                        if(FeatureFlags.isShoppingRegion) PoiCategory.CATEGORY_SHOPPING else null,
                        PoiCategory.CATEGORY_EATING
                    )
                        .filterNotNullTo(ArrayList())
                }
                else -> {
                    getDefaultCategories()
                }
            }
        }

        /**
         * Dealer regions get an optional dealer shop first, then eating, gas station and
         * multiplex. Elsewhere the list is gas station, parking, optional shopping and eating. A
         * new list is built on each call.
         */
        fun getDefaultCategories() : ArrayList<PoiCategory> {
            val categories = arrayListOf<PoiCategory>()
            if (FeatureFlags.isDealerRegion) {
                if(FeatureFlags.showDealerShop) {
                    categories.add(PoiCategory.CATEGORY_DEALER_SHOP)
                }
                categories.apply {
                    add(PoiCategory.CATEGORY_EATING)
                    add(PoiCategory.CATEGORY_GAS_STATION)
                    add(PoiCategory.CATEGORY_MULTIPLEX)
                }
            } else {
                categories.apply {
                    add(PoiCategory.CATEGORY_GAS_STATION)
                    add(PoiCategory.CATEGORY_PARKING)
                    if(FeatureFlags.isShoppingRegion) {
                        add(PoiCategory.CATEGORY_SHOPPING)
                    }
                    add(PoiCategory.CATEGORY_EATING)
                }
            }
            return categories
        }

        fun requireApplication(fragment: Fragment): Application {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            return fragment.requireActivity().application
        }

        /**
         * Builds a string-resource name from the brand code and returns that string; a blank code
         * or a missing resource gives "-". For example, code "ABC" gives ev_charge_bid_abc. With
         * EU ids, the code is first mapped through StationType, and an unmatched code leaves the
         * name ending in "eu_".
         */
        fun getChargeBrandName( context: Context, brandCode: String): String {
            if(TextUtils.isEmpty(brandCode)) return "-"
            var id = "ev_charge_bid_"
            var codePart = brandCode.lowercase()
            if(FeatureFlags.useEuChargeBrandIds) {
                val brandName = getStationNameByCode(brandCode)
                id = "ev_charge_bid_eu_"
                codePart = brandName.lowercase()
            }
            var resId = "$id$codePart"
            // With this flag set, every brand code resolves to the same resource.
            if(FeatureFlags.useNcsChargeBrand) {
                resId = "ev_charge_bid_ncs"
            }
            return "${context.packageName}".let {pkgName ->
                val identifier = context.resources.getIdentifier(resId, "string", pkgName)
                if (identifier != 0) context.getString(identifier) else "-"
            }
        }

        fun getStationNameByCode(stationCode: String) : String {
            var brandName = ""
            // Matches on brandCode or altCode but always returns brandCode, so an alternate code
            // maps to its main code. No match returns an empty string.
            StationType.entries.firstOrNull { it.brandCode == stationCode || it.altCode == stationCode }?.run {
                brandName = this.brandCode ?: ""
            }
            return brandName
        }

        fun getLocationLabel(context: Context, type: Int): String {
            // Only the single-bit values 1, 2, 4, 8 and 16 have labels. Combined bits such as 3,
            // and any other value, give "-".
            return when(type) {
                1 -> context.getString(2131886736)
                2 -> context.getString(2131886738)
                4 -> context.getString(2131886739)
                8 -> context.getString(2131886740)
                16 -> context.getString(2131886737)
                else -> "-"
            }
        }

        /**
         * A resource reference is resolved through the compat lookup with context. A literal
         * colour (resId 0), or a lookup that returns null, falls back to the array's own
         * getColorStateList.
         */
        fun getColorStateListFromArray(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resId = array.getResourceId(index, 0)
                if (resId != 0) {
                    val value = CompatResources.getColorStateList(context, resId)
                    if (value != null) {
                        return value
                    }
                }
            }

            return array.getColorStateList(index)
        }

        /**
         * Same order as the colour version: the compat drawable for a resource reference first,
         * then the array's own getDrawable.
         */
        fun getDrawableFromArray(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resId = array.getResourceId(index, 0)
                if (resId != 0) {
                    val drawable = CompatResources.getDrawable(context, resId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }

            return array.getDrawable(index)
        }

        fun resolveResourceId(context: Context, attr: Int): Int {
            val wrapper = (android.R.style.Animation_Activity)
            // Reads attr from the style android.R.style.Animation_Activity, not from the context's
            // theme. It returns -1 when that style does not set the attribute.
            val wrappedTypedArray = context.obtainStyledAttributes(wrapper, intArrayOf(attr))
            val resourceId = wrappedTypedArray.getResourceId(0, /* defValue= */ -1)
            // The TypedArray is recycled before returning; it must not be used after this point.
            wrappedTypedArray.recycle()
            return resourceId
        }

        /**
         * Like getColorStateListFromArray, but the fallback is holder.getColor. The cast throws if
         * holder.attributes is not a TypedArray.
         */
        fun getColorStateListFromHolder(context: Context, holder: StyledAttributes, index: Int): ColorStateList? {
            val array = holder.attributes as TypedArray
            if (array.hasValue(index)) {
                val resId = array.getResourceId(index, 0)
                if (resId != 0) {
                    val value = CompatResources.getColorStateList(context, resId)
                    if (value != null) {
                        return value
                    }
                }
            }

            return holder.getColor(index)
        }

        fun formatHeatLevel(converter: d_2, code: String?, list: Int): String {
            // isTemperature is false, so "OFF" is not passed through: it fails to parse and
            // becomes the code for 24.
            return converter.formatTemperatureCode(list, code, false)
        }

        fun formatTime(builder: StringBuilder, formatter: Formatter, timeMs: Long): String {
            // An unset time counts as zero.
            val totalSeconds = (if (timeMs == -9223372036854775807L) 0L else timeMs) / 1000L
            val seconds = totalSeconds % 60L
            val minutes = totalSeconds / 60L % 60L
            val hours = totalSeconds / 3600L
            // Formatter.toString returns everything written to its destination so far, so the
            // builder it writes into is emptied first; otherwise earlier results would stay in
            // front.
            builder.setLength(0)
            var text: String
            if (hours > 0L) {
                text = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                text = formatter.format("%02d:%02d", minutes, seconds).toString()
                // A leading zero is shown as a space.
                if (text[0] == '0') {
                    val chars = text.toCharArray()
                    chars[0] = ' '
                    text = String(chars)
                }
            }
            return text
        }

        /**
         * Scans backward from the last place the 22-byte end record can start. The lowest start
         * checked is 65558 bytes before the end, which leaves room for the longest archive
         * comment. The first signature found from the end gives the central directory's size and
         * offset.
         */
        fun findCentralDirectory(raf: RandomAccessFile): CentralDirectory {
            val length = raf.length()
            var scanOffset = length - 22L
            var stopOffset = 0L
            if (scanOffset < 0L) {
                // Anything shorter than 22 bytes cannot hold the end record at all.
                throw ZipException("File too short to be a zip file: " + raf.length())
            }
            val lowestOffset = length - 65558L
            if (lowestOffset >= 0L) {
                stopOffset = lowestOffset
            }
            // ZIP stores fields little-endian, but RandomAccessFile reads big-endian, so the
            // signature and both values read below are byte-reversed.
            val endSignature = Integer.reverseBytes(101010256)
            do {
                raf.seek(scanOffset)
                if (raf.readInt() == endSignature) {
                    // The four skipped 2-byte fields are the two disk numbers and the two entry
                    // counts, which are not needed here.
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    raf.skipBytes(2)
                    val dir = CentralDirectory()
                    // The mask with 0xffffffffL reads the field as unsigned, so a value above
                    // Int.MAX_VALUE stays positive.
                    dir.size = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    dir.offset = Integer.reverseBytes(raf.readInt()).toLong() and 0xffffffffL
                    return dir
                }
                scanOffset -= 1L
            } while (scanOffset >= stopOffset)
            throw ZipException("End Of Central Directory signature not found")
        }

        //For check remote heating status
        var steerWheelHeatState: SteerWheelHeatState? = null
        /**
         * updateHeatingState resets and fills these fields; a null means the vehicle does not
         * support or report that control. defrostOn is set there but none of the getters below
         * reads it.
         */
        var defrostOn: Boolean? = null
        var heatedSeatOn: Boolean? = null
        var rearWindowHeatOn: Boolean? = null
        var frontWindowHeatOn: Boolean? = null
        /**
         * The states under the names the home status cards and the status tab's detail read them by: the climate
         * (air control on), the heated steering wheel, the side defrost (side mirrors, rear window) and the sunroof
         * (open); g_2 the windshield heating (home controls). A heating state is null when the vehicle or its
         * control mode has no such control.
         */
        val d: Boolean? get() = app.charge.AppLog.airControlOn
        /**
         * On, Phase1On and Phase2On count as on. Off and Phase12Off give false, and a null state
         * stays null.
         */
        val e: Boolean? get() = steerWheelHeatState?.let { it == SteerWheelHeatState.On || it == SteerWheelHeatState.Phase1On || it == SteerWheelHeatState.Phase2On }
        /**
         * The side-mirror value wins; heatedSeatOn is used only when that value is null.
         */
        val f: Boolean? get() = rearWindowHeatOn ?: heatedSeatOn
        val g: Boolean? get() = app.charge.FlagStore.animationState
        val g_2: Boolean? get() = frontWindowHeatOn

        /**
         * Clears every heating field first, so a control the new vehicle lacks cannot keep the
         * previous vehicle's value. remoteHeatControl then decides which fields take the status.
         */
        fun updateHeatingState(vehicle: Vehicle2, vehicleStatus: VehicleStatus, appSetting: AppSettings) {
            var heatState: SteerWheelHeatState? = null
            steerWheelHeatState = null
            defrostOn = null
            heatedSeatOn = null
            rearWindowHeatOn = null
            frontWindowHeatOn = null
            val spec = vehicle.option
            val ctr = spec?.remoteHeatControl
            // Side mirrors count only when the option is "1", and they can be controlled only when
            // cmsOption is not 1.
            val supportSideMirror = spec?.heatingSideMirror == "1"
            val supportControlSideMirror = supportSideMirror && spec?.cmsOption != 1
            // Any value other than "0" counts as having a heated steering wheel, including a
            // missing value or a null spec.
            val supportHeatingSeat = spec?.heatingSteeringWheel != "0"
            val supportRearWindow = spec?.heatingRearWindow == "1"
            // Reads the windshield switch straight from the settings' SharedPreferences,
            // defaulting to off.
            val enabledWindShield = (appSetting.backing as SharedPreferences).getBoolean("vehicle_remote_heat_wind_shield", false)

            // Under manual air control the defrost state is left unknown.
            defrostOn = if(appSetting.isAirControlManual) null else vehicleStatus.defrost
            if(FeatureFlags.supportsFrontWindowHeat && enabledWindShield) {
                frontWindowHeatOn = vehicleStatus.frontWindowHeat == 1
            }

            // Any status other than 0 or 1 maps to null, as a missing status does.
            val sideOn = vehicleStatus.sideBackWindowHeat?.let { if(it == 1) true else if (it == 0) false else null } // 0: OFF, 1: ON

            // Two-step wheels read steerWheelHeatStep2 (0, 1, 2) and others read steerWheelHeat
            // (0, 1). Any other value leaves heatState null.
            if(appSetting.hasSteeringWheelStep()) {
                when(vehicleStatus.steerWheelHeatStep2) {
                    0 -> heatState = SteerWheelHeatState.Phase12Off
                    1 -> heatState = SteerWheelHeatState.Phase1On
                    2 -> heatState = SteerWheelHeatState.Phase2On
                }
            } else {
                when(vehicleStatus.steerWheelHeat) {
                    0 -> heatState = SteerWheelHeatState.Off
                    1 -> heatState = SteerWheelHeatState.On
                }
            }

            // Modes "0" and "2" fill the side, rear and wheel fields, "3" only side and rear, and
            // "4" only the wheel. Any other mode, null included, leaves all three null. For
            // example, mode "3" with a steering status of 1 still gives e a null value.
            when(ctr) {
                "0", "2" -> {
                    if(supportControlSideMirror) rearWindowHeatOn = sideOn
                    if(supportRearWindow) heatedSeatOn = sideOn
                    if(supportHeatingSeat) steerWheelHeatState = heatState
                }
                "3" -> {
                    if(supportControlSideMirror) rearWindowHeatOn = sideOn
                    if(supportRearWindow) heatedSeatOn = sideOn
                }
                "4" -> {
                    if(supportHeatingSeat) steerWheelHeatState = heatState
                }
            }
        }

        fun String.getNotificationCommand(): RemoteItem? {
            // The match is exact and case-sensitive: "doorunlock" gives DoorUnLock, "DoorUnlock"
            // gives null, and so does any unknown string.
            return when(this) {
                "hornLight" -> RemoteItem.HornLight
                "hvacStart" -> RemoteItem.ClimateStart
                "light" -> RemoteItem.Light
                "doorunlock" -> RemoteItem.DoorUnLock
                "chargeStart" -> RemoteItem.ChargeStart
                "doorlock" -> RemoteItem.DoorLock
                "chargeStop" -> RemoteItem.ChargeStop
                "engineStart" -> RemoteItem.EngineStart
                else -> null
            }
        }

        fun toWeatherCondition(icon: Int?): DetailStyle? {
            // Groups the icon numbers 1 to 40 into styles. Null, 0, or any number above 40 gives
            // null.
            return when {
                icon == 1 -> DetailStyle.AmClear
                icon == 2 || icon == 3 || icon == 4 -> DetailStyle.Clouds
                icon == 5 || icon == 15 || icon == 16 || icon == 17 || icon == 23 || icon == 24 || icon == 25 ||
                        icon == 36 || icon == 37 || icon == 38 -> DetailStyle.BrokenClouds
                icon == 6 -> DetailStyle.FewClouds
                icon == 7 || icon == 8 || icon == 9 || icon == 10 || icon == 11 || icon == 12 || icon == 13 || icon == 14 ||
                        icon == 26 || icon == 27 || icon == 28 || icon == 29 || icon == 30 || icon == 31 || icon == 32 ||
                        icon == 33 || icon == 34 || icon == 35 -> DetailStyle.Rainy
                icon == 18 || icon == 19 || icon == 20 || icon == 21 || icon == 22 -> DetailStyle.Snowy
                icon == 39 -> DetailStyle.ThunderStorms
                icon == 40 -> DetailStyle.Misty
                else -> null
            }
        }
        /**
         * The sales model name is used unless it is null or empty, in which case vehicleName is.
         * The item is marked selected when its vehicleId equals selectedVehicleId, and its list
         * starts empty.
         */
        fun  convertUserVehicle(vehicle: UserVehicle2, selectedVehicleId: String): UxVehicleItem {
            val date = vehicle.regDate.parseDate("yyyy-MM-dd HH:mm:ss.SSS")
            return UxVehicleItem(
                if(!vehicle.saleCarmdlEnNm.isNullOrEmpty()) vehicle.saleCarmdlEnNm else vehicle.vehicleName,
                vehicle.nickname,
                mutableListOf(),
                vehicle.vehicleType,
                date,
                vehicle.vehicleId,
                vehicle.vehicleId == selectedVehicleId,
                vehicle.master,
                vehicle.carShare
            )
        }

        /**
         * Calls the callable once, and a null result fails requireNonNull. Any throwable goes
         * through ExceptionHelper.wrapOrThrow, which rethrows Errors, passes runtime exceptions on
         * and wraps checked ones in a RuntimeException.
         */
        fun createScheduler(callable: Callable<Scheduler>): Scheduler {
            try {
                val scheduler = callable.call()
                Preconditions.requireNonNull(scheduler, "Scheduler Callable result can't be null")
                return scheduler
            } catch (ex: Throwable) {
                throw ExceptionHelper.wrapOrThrow(ex)
            }

        }

        @Volatile
        var errorHandler: Consumer<in Throwable>? = null

        fun onUnhandledError(ex: Throwable?) {
            // Read once into a local, so a handler swapped by another thread cannot change partway
            // through this call.
            val f: Consumer<in Throwable>? = errorHandler
            // A null error is replaced with a NullPointerException. That replacement is never
            // wrapped, because the check below requires ex to be non-null.
            var e = ex ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            // Errors of the listed kinds pass through as they are; any other kind, such as an
            // IOException, is wrapped in UndeliverableException.
            if (ex != null && (e !is OnErrorNotImplementedException && e !is MissingBackpressureException && e !is IllegalStateException && e !is NullPointerException && e !is IllegalArgumentException && e !is CompositeException)) {
                // RxJava's UndeliverableException words the same message around the cause.
                e = UndeliverableException(e)
            }

            if (f != null) {
                try {
                    f.accept(e)
                    return
                } catch (e1: Throwable) {
                    e1.printStackTrace()
                    val currentThread: Thread = Thread.currentThread()
                    val handler: Thread.UncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                    handler.uncaughtException(currentThread, e1)
                }
            }

            e.printStackTrace()
            val currentThread: Thread = Thread.currentThread()
            val handler: Thread.UncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            handler.uncaughtException(currentThread, e)
        }

        /**
         * Subscribes on the IO scheduler and observes on the main thread. Adding the subscription
         * to compositeDisposable means disposing the container cancels it. The source is wrapped
         * with SingleOperator together with a DialogDismissRunnable for dialog; success goes to a
         * FragmentCallback holding s and fail, and an error goes to an ActionCallback running
         * fail.
         */
        fun bindSubscription(source: Single<*>, dialog: AlertDialog, compositeDisposable: io.reactivex.rxjava3.disposables.DisposableContainer, s: Function1<Any?, Unit>, fail: Function0<Unit>) {
            val dismissDialog = DialogDismissRunnable(dialog, 21)
            val scheduled = SingleOperator(4, source, dismissDialog).subscribeOn(IoScheduler.scheduler).observeOn(Schedulers.mainThread())
            val onSuccess = CallbackConsumer(FragmentCallback(1, fail, s), 10)
            val onFailure = ActionCallback(fail, 12)
            compositeDisposable.add(scheduled.subscribe(onSuccess, CallbackConsumer(onFailure, 11)))

        }

        fun setTextColorFromResource(view: TextView, id: Int) {
            val context: Context = view.context
            // Resources.getColor is called without a theme, so the colour is resolved without
            // theme attributes.
            view.setTextColor(context.resources.getColor(id))
        }

        /**
         * Stores next only if the field is still null. If another disposable is already there,
         * next is disposed, and the case is reported as a repeated subscription unless the field
         * holds DISPOSED.
         */
        fun setNextDisposable(field: AtomicReference<Disposable?>, next: Disposable, observerClass: Class<*>) {
            Preconditions.requireNonNull(next, "next is null")
            do {
                // The loop tries again only when the field reads null once more after a failed
                // compareAndSet, which means another thread cleared it in between.
                if (field.compareAndSet(null, next)) {
                    return
                }
            } while (field.get() == null)
            next.dispose()
            // DISPOSED means the target was already cancelled; disposing next is then expected and
            // is not reported.
            if (field.get() !== DisposableHelper.DISPOSED) {
                reportDuplicateSubscription(observerClass)
            }
        }

        fun reportDuplicateSubscription(observerClass: Class<*>) {
            val name: String = observerClass.name
            // ProtocolViolationException extends IllegalStateException, so onUnhandledError passes
            // it on without wrapping.
            onUnhandledError(ProtocolViolationException(
                "It is not allowed to subscribe with a(n) " + name + " multiple times. "
                        + "Please create a fresh instance of " + name + " and subscribe that to the target source instead."))
        }

        fun getKeyguardManager(context: Context): KeyguardManager? {
            // From M on, the manager comes from D_2.a. Before M it comes from getSystemService,
            // where as? gives null for a result that is not a KeyguardManager.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                D_2.a(context)
            } else context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        }

        fun isDeviceSecure(context: Context): Boolean {
            // No KeyguardManager counts as not secure.
            return getKeyguardManager(context)?.run {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    D_2.b(this)
                } else {
                    C_2.a(this)
                }
            } ?: false
        }

        /**
         * Checks the title and cancel strings and authenticator combination 0, then posts the
         * prompt start to the main looper. Posting means it runs after the current main-thread
         * work, even when this is called on the main thread.
         */
        fun startBiometricAuthentication(context: Context, prompt: r_2) {
            val title = context.getString(R.string.authentication_required)
            val cancel = context.getString(R.string.cancel)

            // An empty title, an unsupported combination or an empty cancel text throws here,
            // before anything is shown.
            if(TextUtils.isEmpty(title)) throw IllegalArgumentException("Title must be set and non-empty.")

            if(!AppUtils.isSupportedAuthenticatorCombination(0)) {
                throw IllegalArgumentException(
                    "Authenticator combination is unsupported on API " +
                            android.os.Build.VERSION.SDK_INT + ": " + 0.toString()
                )
            }

            if(TextUtils.isEmpty(cancel)) {
                throw IllegalArgumentException("Negative text must be set and non-empty.")
            }

            if (TextUtils.isEmpty(cancel)) {
                // ignore
            }

            val info = CueHandler(title, cancel)

            // The DispatchRunnable gets the prompt together with the title and cancel pair in a
            // CueHandler.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(21, prompt, info))
        }

        fun showSimpleAlertDialog(activity: Activity, textResId: Int?, action: Function0<Unit>?= null): AlertDialog {
            // No content text; only the title is shown.
            return showAlertDialog(activity, textResId, null, isCustomView = false, action = action)
        }

        fun showFragmentAlertDialog(fragment: Fragment, textResId: Int?, isCustomView: Boolean = false, action: Function0<Unit>?= null): AlertDialog {
            val activity = fragment.requireActivity()
            // requireActivity throws when the fragment is not attached.
            return showAlertDialog(activity, textResId, null, isCustomView, action)
        }

        fun showAlertDialog(activity: Activity, textResId: Int?, contentResId: Int?, isCustomView: Boolean = false, action: Function0<Unit>?= null): AlertDialog {
            // With isCustomView, the data-bound layout is inflated with a ProgressModel holding
            // the title and action, and the content text and the view are set on the builder's
            // params. Otherwise createDialog builds the dialog from the two strings and action.
            return if(isCustomView) {
                val title = textResId?.let { activity.getString(it) }
                val subTitle = contentResId?.let { activity.getString(it) }
                val inflater = LayoutInflater.from(activity)
                val viewBinding = DataBindingUtil.inflate<CardBinding5>(inflater, R.layout.custom_alert_dialog_layout, null, false)
                // A null textResId makes title null, and toString() then turns it into the text
                // "null".
                viewBinding.setProgressModel(ProgressModel(activity, action,title.toString()))
                val builder = AlertDialogBuilder(activity)
                // The cast throws if the builder's params are of another type. The fields d, r and
                // m are set under the names they have.
                val params = builder.params as androidx.appcompat.app.d_2
                params.d = subTitle
                params.r = viewBinding.root
                params.m = false
                builder.create()
            } else {
                val title = textResId?.let { activity.getString(it) }
                val subTitle = contentResId?.let { activity.getString(it) }
                return activity.createDialog(title, subTitle, action)
            }
        }

        fun showErrorDialog(fragment: Fragment): AlertDialog {
            // Fixed title text, no content text, no action.
            return showFragmentAlertDialog(fragment, R.string.error_please_try_again)
        }

        fun showWarningDialog(fragment: Fragment): AlertDialog {
            return showFragmentAlertDialog(fragment, R.string.warning)
        }

        fun isBiometricSupported(context: Context): Boolean {
            val canAuthenticate = AuthOptionsBuilder(r_2(context)).canAuthenticate()
            // True only when canAuthenticate returns exactly 0.
            return canAuthenticate == 0
        }

        fun isBiometricUnavailable(context: Context): Boolean {
            val canAuthenticate = AuthOptionsBuilder(r_2(context)).canAuthenticate()
            // True for -1, 0, 11 or 15, so a device that passes isBiometricSupported (0) is also
            // counted here.
            return canAuthenticate == -1 || canAuthenticate == 0 || canAuthenticate == 11 || canAuthenticate == 15
        }


        /**
         * Stores each pair with the typed setter that matches the value's runtime type. The checks
         * run in order and the first match wins, so a String goes in as a CharSequence, and a
         * Parcelable that is also Serializable goes in as a Parcelable.
         */
        fun createBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // Sized by the pair count. A repeated key keeps only the last value put.
            val bundle = Bundle(pairs.size)
            for ((first, value) in pairs) {
                when (value) {
                    // A null value is stored as a null String under that key.
                    null -> bundle.putString(first, null)
                    is Boolean -> bundle.putBoolean(first, value)
                    is Byte -> bundle.putByte(first, value)
                    is Char -> bundle.putChar(first, value)
                    is Double -> bundle.putDouble(first, value)
                    is Float -> bundle.putFloat(first, value)
                    is Int -> bundle.putInt(first, value)
                    is Long -> bundle.putLong(first, value)
                    is Short -> bundle.putShort(first, value)
                    is Bundle -> bundle.putBundle(first, value)
                    is CharSequence -> bundle.putCharSequence(first, value)
                    is Parcelable -> bundle.putParcelable(first, value)
                    is BooleanArray -> bundle.putBooleanArray(first, value)
                    is ByteArray -> bundle.putByteArray(first, value)
                    is CharArray -> bundle.putCharArray(first, value)
                    is DoubleArray -> bundle.putDoubleArray(first, value)
                    is FloatArray -> bundle.putFloatArray(first, value)
                    is IntArray -> bundle.putIntArray(first, value)
                    is LongArray -> bundle.putLongArray(first, value)
                    is ShortArray -> bundle.putShortArray(first, value)
                    is Array<*> -> {
                        // Object arrays are sorted by their declared element type, found by
                        // reflection, not by what they hold. An Array<Any> holding only strings
                        // has element type Object and so hits the throw below.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                bundle.putParcelableArray(first, value as Array<Parcelable>)
                            }
                            String::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                bundle.putStringArray(first, value as Array<String>)
                            }
                            CharSequence::class.java.isAssignableFrom(componentType) -> {
                                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                                bundle.putCharSequenceArray(first, value as Array<CharSequence>)
                            }
                            Serializable::class.java.isAssignableFrom(componentType) -> {
                                // An array whose element type is Serializable is stored whole, as
                                // a single Serializable value.
                                bundle.putSerializable(first, value as Serializable)
                            }
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$first\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(first, value)
                    is IBinder -> bundle.putBinder(first, value)
                    is Size -> BundleSizes.putSize(bundle, first, value)
                    is SizeF -> BundleSizes.putSizeF(bundle, first, value)
                    else -> {
                        // Any type not listed, such as a plain object, throws
                        // IllegalArgumentException with its class name and key.
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type $valueType for key \"$first\""
                        )
                    }
                }
            }
            return bundle
        }

        /**
         * Reports NO_SUPPORT through the callback and returns when biometrics are not supported.
         * Otherwise callback is wrapped in a BiometricAuthCallback, so later results reach it
         * through that wrapper.
         */
        fun showBiometricPrompt(fragment: Fragment, callback: BiometricResultListener) {
            if (!isBiometricSupported(fragment.requireContext())) {
                return callback.onResult(AuthAction.NO_SUPPORT)
            }
            val appReactJob = BiometricAuthCallback(callback)
            r_2(fragment, appReactJob).also{
                startBiometricAuthentication(fragment.requireContext(), it)
            }
        }

        fun showActivityBiometricPrompt(context: FragmentActivity, callback: BiometricResultListener) {
            if (!isBiometricSupported(context)) {
                return callback.onResult(AuthAction.NO_SUPPORT)
            }
            val appReactJob = BiometricAuthCallback(callback)
            // Sets the fields of a bare r_2 and the activity's v_2 view model directly.
            // startBiometricAuthentication has to come after these assignments.
            r_2().apply {
                val fragmentManager = context.supportFragmentManager
                val viewModel = ViewModelLookup(context).get(v_2::class.java) as v_2
                this.a = fragmentManager
                this.clientContext = context
                viewModel.g = appReactJob
                startBiometricAuthentication(context, this)
            }
        }

        // The helpers above under the short names their callers use.

        /** The fragment's application (a Context for repositories and view models). */
        @JvmStatic
        fun t(fragment: Fragment): Application = requireApplication(fragment)

        /** [g0]: the loading dialog over the fragment's screen. */
        @JvmStatic
        fun e0(fragment: Fragment): AlertDialog = g0(fragment)

        /**
         * Same rule as setTextColorFromResource: the colour is resolved without a theme.
         */
        @JvmStatic
        fun X(view: TextView, colorRes: Int) = setTextColorFromResource(view, colorRes)

        /** Whether the device can authenticate with biometrics now. */
        @JvmStatic
        fun f(context: Context): Boolean = isBiometricSupported(context)

        /**
         * Accepts more result codes than f; see isBiometricUnavailable.
         */
        @JvmStatic
        fun h0(context: Context): Boolean = isBiometricUnavailable(context)

        /** The temperature code read with the converter of the vehicle's heating unit. */
        @JvmStatic
        fun m(converter: d_2, code: String?, list: Int?): String = formatHeatLevel(converter, code, list ?: 0)

        /**
         * Same as convertUserVehicle.
         */
        @JvmStatic
        fun k0(vehicle: UserVehicle2, selectedVehicleId: String): UxVehicleItem = convertUserVehicle(vehicle, selectedVehicleId)

        /**
         * Spreads the pairs into createBundle, with the same type rules and the same exceptions.
         */
        @JvmStatic
        fun c(vararg pairs: Pair<String, Any?>): Bundle = createBundle(*pairs)

        /**
         * Errors are logged and swallowed, as in copyToSharedStorage.
         */
        @JvmStatic
        fun g(context: Context, sourcePath: String, fileName: String, mimeType: String) =
            copyToSharedStorage(context, sourcePath, fileName, mimeType)

        /**
         * Copies the list because deleteFromSharedStorage takes an ArrayList.
         */
        @JvmStatic
        fun i(context: Context, fileNames: List<String>, isVideo: Boolean) =
            deleteFromSharedStorage(context, ArrayList(fileNames), isVideo)

        /**
         * Does nothing when the fragment has no activity.
         */
        @JvmStatic
        fun b0(fragment: Fragment) = hideSystemUi(fragment)

        @JvmStatic
        fun i0(appSetting: AppSettings): ArrayList<PoiCategory> = getStationCategories(appSetting)

        @JvmStatic
        fun l0(icon: Int?): DetailStyle? = toWeatherCondition(icon)

        @JvmStatic
        fun o(stationCode: String): String = getStationNameByCode(stationCode)

        /**
         * A null brand code becomes empty, which gives "-".
         */
        @JvmStatic
        fun u(context: Context, brandCode: String?): String = getChargeBrandName(context, brandCode ?: "")

        @JvmStatic
        fun v(context: Context, type: Int): String = getLocationLabel(context, type)

        /**
         * The builder is cleared on each call.
         */
        @JvmStatic
        fun h(builder: StringBuilder, formatter: Formatter, timeMs: Long): String = formatTime(builder, formatter, timeMs)

        @JvmStatic
        fun J(command: String): RemoteItem? = command.getNotificationCommand()

        /**
         * Reads the settings out of the preferences object. Nothing is returned; the companion's
         * heating fields are replaced instead.
         */
        @JvmStatic
        fun j(vehicle: Vehicle2, vehicleStatus: VehicleStatus, preferences: prefs.AppPreferences) =
            updateHeatingState(vehicle, vehicleStatus, preferences.appSetting)

        /**
         * Same as bindSubscription.
         */
        @JvmStatic
        fun S(source: Single<*>, dialog: AlertDialog, compositeDisposable: io.reactivex.rxjava3.disposables.DisposableContainer, s: Function1<Any?, Unit>, fail: Function0<Unit>) =
            bindSubscription(source, dialog, compositeDisposable, s, fail)

        @JvmStatic
        fun c0(fragment: Fragment, callback: BiometricResultListener) = showBiometricPrompt(fragment, callback)

        @JvmStatic
        fun d0(context: FragmentActivity, callback: BiometricResultListener) = showActivityBiometricPrompt(context, callback)
    }

    /**
     * These getters are final and only forward to the abstract readers, so each get/read pair
     * returns the same value.
     */
    fun getHiTemp() = readHiTemp()
    fun getLoTemp() = readLoTemp()
    fun getHiHex() = readHiHex()
    fun getLoHex() = readLoHex()

    /**
     * readLoHex and readHiHex return hex digits without the H suffix; every method here parses
     * them base 16.
     */
    abstract fun readLoTemp(): Float
    abstract fun readHiTemp(): Float
    abstract fun readLoHex(): String
    abstract fun readHiHex(): String

    /** Converts a temperature to its hex code. */
    fun formatHexForTemp(temp: Float): String {
        // Counts 0.5 steps from the low end, truncated toward zero. With low 17.0 and low hex
        // "06", 18.3 gives index 2 and "08H"; "%02X" writes at least two upper-case hex digits.
        val index = ((temp - readLoTemp()) / 0.5F).toInt()
        // A temperature below the low end uses the low code. Values above the range are not capped
        // here; formatTemperatureCode filters them out before calling.
        if (index < 0) {
            return String.format("%02XH", Integer.parseInt(readLoHex(), 16))
        }
        return String.format("%02XH", Integer.parseInt(readLoHex(), 16) + index)
    }

    /**
     * Turns temperature text into a code. "LO" and "HI" give the limit codes, "OFF" passes through
     * only when isTemperature, a number in range gives its step code, and an out-of-range number
     * gives an empty string. Null or unparsable text gives the code for 24.
     */
    fun formatTemperatureCode(list: Int, code: String?, isTemperature: Boolean): String {
        val temperature = try {
            // toFloatOrNull returns null for text such as "OFF" or "LO" instead of throwing.
            code?.toFloatOrNull()
        } catch(e: java.lang.NumberFormatException) {
            null
        }
        // With list 1 the value is converted from a second scale: (t - 62) is truncated, then
        // multiplied by 0.5 and added to 17. For example, 70 gives 8 * 0.5 + 17 = 21.0, and 70.9
        // also gives 21.0 because the difference is truncated first.
        val hiTemperature = (if(list == 1) temperature?.let { ((it - 62f).toInt() * 0.5F + 17f) } else temperature)

        return when {
            "LO" == code -> {
                "${getLoHex()}H"
            }
            "HI" == code -> {
                "${getHiHex()}H"
            }
            "OFF" == code && isTemperature -> {
                code!!
            }
            hiTemperature != null -> {
                when {
                    // Exact float matches on the ends map straight to readLoHex and readHiHex.
                    readLoTemp() == hiTemperature -> {
                        "${readLoHex()}H"
                    }
                    readHiTemp() == hiTemperature -> {
                        "${readHiHex()}H"
                    }
                    else -> {
                        // Values outside the range give an empty string instead of a code.
                        if (readLoTemp() > hiTemperature || readHiTemp() < hiTemperature) {
                            ""
                        } else formatHexForTemp(hiTemperature)
                    }
                }
            }
            else -> {
                // Null or unparsable text is treated as 24. With low 17.0 and low hex "06", that
                // is 14 steps, giving "14H".
                formatHexForTemp(24f)
            }
        }
    }

    /**
     * Reverses formatHexForTemp. The code is upper-cased, every H is removed, the rest is parsed
     * as hex, and the value is mapped back in 0.5 steps from the low end. Unparsable or
     * out-of-range codes give 0.
     */
    fun convertCodeToTemp(code: String): Float {
        val minTemp = Integer.parseInt(readLoHex(), 16)
        val maxTemp = Integer.parseInt(readHiHex(), 16)
        // getLoHex and getHiHex forward to the same readers, so offTemp equals minTemp and
        // offOnTemp equals maxTemp. The first two branches therefore match first and return the
        // same temperatures.
        val offTemp = Integer.parseInt(getLoHex(), 16)
        val offOnTemp = Integer.parseInt(getHiHex(), 16)
        val uppercase = code.uppercase(DefaultLocaleHolder.defaultLocale)
        // Every H is removed, not only a trailing one. Since H is not a hex digit, the digits
        // themselves are unaffected.
        val text = uppercase.replace("H", "", false)
        val value = try {
            // Example with low hex "06" and low temperature 17.0: "08h" becomes "08", which is 8,
            // and maps to 17 + 2 * 0.5 = 18.0.
            text.toInt(16)
        } catch (e: NumberFormatException) {
            return 0f
        }
        return when {
            value == offTemp -> getLoTemp()
            value == offOnTemp -> getHiTemp()
            value == minTemp -> readLoTemp()
            value == maxTemp -> readHiTemp()
            value >= minTemp && value <= maxTemp -> readLoTemp() + (value - minTemp) * 0.5F
            else -> 0f
        }
    }


    // The short names the temperature callers use: the LO/HI limits (G, D with codes F, C), the
    // range ends (I, H with codes K, A), temperature to code (d), code to temperature (p, convert)
    // and a code for a value in a unit (l).
    fun G(): Float = getLoTemp()
    fun D(): Float = getHiTemp()
    fun F(): String = getLoHex()
    fun C(): String = getHiHex()
    fun I(): Float = readLoTemp()
    fun H(): Float = readHiTemp()
    fun K(): String = readLoHex()
    fun A(): String = readHiHex()
    fun d(temp: Float): String = formatHexForTemp(temp)
    fun p(code: String): Float = convertCodeToTemp(code)
    /**
     * Same as p.
     */
    fun convert(code: String): Float = convertCodeToTemp(code)
    /**
     * unit takes the list role, so 1 converts from the second scale before the code is worked out.
     */
    fun l(unit: Int, code: String?, isTemperature: Boolean): String = formatTemperatureCode(unit, code, isTemperature)
}
