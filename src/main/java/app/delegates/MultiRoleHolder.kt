package app.delegates

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import biometric.BiometricCallback
import biometric.BiometricResult
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import controls.ControllerVisibilityListener
import hmns.global.mobile.pages.widget.CarStatusWidget
import hmns.global.mobile.pages.widget.WidgetAuthFragment
import java.io.File

/**
 * One holder that plays several roles; kind says which, and target is what the role acts on:
 * 7 the future of a framework query, 17 the widget screen waiting for the biometric check before
 * the car status refresh, 26 a connection-status stub, 28 the database being opened, 29 the
 * player wrapper whose controller visibility it follows, and an OverScroller for a chart's fling.
 * Built from a saved dash-cam record, it opens or shares that record's files.
 */
class MultiRoleHolder(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : BiometricCallback, ControllerVisibilityListener, async.ResultCallback {

    constructor(record: LocalRecordItem) : this(RECORD, record)

    /** Kind 7: completes the query's future with its answer. */
    @Suppress("UNCHECKED_CAST")
    override fun completeWith(value: Any?) {
        (target as java.util.concurrent.CompletableFuture<Any?>).complete(value)
    }

    /** Kind 7: fails the query's future with its error. */
    override fun onError(e: Throwable) {
        (target as java.util.concurrent.CompletableFuture<*>).completeExceptionally(e)
    }

    /** Kind 17: a passed check refreshes the car status widget; the screen closes either way. */
    override fun onBiometricResult(result: BiometricResult) {
        if (kind != 17) return
        val fragment = target as WidgetAuthFragment
        val context = fragment.context
        if (result == BiometricResult.SUCCESS && context != null) {
            val intent = Intent(context, CarStatusWidget::class.java)
            intent.action = "ACTION_WIDGET_REFRESH_CAR_STATUS"
            context.sendBroadcast(intent)
        }
        fragment.activity?.finish()
    }

    /** Opens the record's video (front first, else rear) or image in an app the user picks. */
    fun showFileOptions(context: Context, owner: LifecycleOwner) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val record = target as LocalRecordItem
        val file = recordFiles(record).firstOrNull() ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uriOf(context, file), if (isImage(record)) "image/*" else "video/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, null), file.name)
    }

    /** Shares every file of the record that exists on the phone; with none, nothing is sent. */
    fun shareRecordFile(context: Context, owner: LifecycleOwner) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val record = target as LocalRecordItem
        val files = recordFiles(record)
        if (files.isEmpty()) return
        val type = if (isImage(record)) "image/*" else "video/*"
        val intent = if (files.size == 1) {
            Intent(Intent.ACTION_SEND).setType(type)
                .putExtra(Intent.EXTRA_STREAM, uriOf(context, files[0]))
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).setType(type)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(files.map { uriOf(context, it) }))
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(context, Intent.createChooser(intent, null), files[0].name)
    }

    private fun isImage(record: LocalRecordItem) = record.kind != 1 && !record.imagePath.isNullOrEmpty()

    /** The record's files that exist: the image for an image record, else front then rear video. */
    private fun recordFiles(record: LocalRecordItem): List<File> {
        val paths = if (isImage(record)) listOf(record.imagePath)
        else listOf(record.frontFilePath ?: record.frontVideoPath, record.rearFilePath ?: record.rearVideoPath)
        return paths.filter { !it.isNullOrEmpty() }.map { File(it!!) }.filter { it.exists() }
    }

    private fun uriOf(context: Context, file: File): Uri = FileProvider.getUriForFile(context, AUTHORITY, file)

    private fun start(context: Context, intent: Intent, name: String) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.message ?: name, Toast.LENGTH_SHORT).show()
        }
    }

    private companion object {
        /** The kind of a holder built from a saved record. */
        const val RECORD = 0

        /** The file provider the manifest declares. */
        const val AUTHORITY = "com.welvara.bluelink.eu.ux20"
    }
}
