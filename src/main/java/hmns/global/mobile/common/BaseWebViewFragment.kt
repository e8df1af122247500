package hmns.global.mobile.common

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.actions.ActionDispatcher
import app.actions.WebDownloadListener
import app.ui.listeners.FragmentActionHandler
import com.bumptech.glide.c_2
import hmns.global.ui.pages.common.UxWebViewFragment
import java.io.File
import app.logDebug
import app.logInfoException

/**
 * Base fragment for web views. When downloads are enabled it sets a custom download listener
 * on the web view and opens files once the download manager reports them as complete.
 */
abstract class BaseWebViewFragment : UxWebViewFragment() {

    abstract fun setupWebView(view: View)

    open fun isDownloadEnabled(): Boolean = false

    /**
     * This receiver gets completion broadcasts for every download and looks the id up in the
     * download manager before opening anything.
     */
    val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                val manager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val query = DownloadManager.Query()
                query.setFilterById(downloadId)

                var cursor: Cursor? = null

                try {
                    cursor = manager.query(query)

                    // An empty result for the id ends here without opening anything.
                    if (cursor != null && !cursor.moveToFirst()) {
                        return
                    }

                    val status = cursor!!.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    val mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))

                    // Only successful downloads that have a local file are opened. Failed or
                    // pending ones are dropped without a message.
                    if (DownloadManager.STATUS_SUCCESSFUL == status && localUri != null) {
                        logDebug("Download Success")
                        logDebug("getUriForDownloadedFile localUri : $localUri")
                        logDebug("getUriForDownloadedFile mimeType : $mimeType")
                        openDownloadedFile(requireContext(), mimeType, Uri.parse(localUri))
                    }
                } catch (e: Exception) {
                    // Any error while reading the row shows a message and is logged. The finally
                    // block still closes the cursor.
                    h_2.I(requireContext(), R.string.open_downloaded_file_failed)
                    logInfoException("Download Failed", e)
                } finally {
                    cursor?.close()
                }
            }
        }
    }

    final override fun onDestroy() {
        // This must use the same condition as the registration in onViewCreated, because
        // unregistering a receiver that was never registered throws.
        if (isDownloadEnabled()) {
            activity?.unregisterReceiver(downloadCompleteReceiver)
        }
        super.onDestroy()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        c_2.j(
            this,
            ActionDispatcher(this, view, savedInstanceState),
            FragmentActionHandler(10, this)
        )

        if (isDownloadEnabled()) {
            if (activity != null) {
                val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

                // Not exported, so other apps cannot send broadcasts to this receiver.
                ContextCompat.registerReceiver(
                    requireContext(),
                    downloadCompleteReceiver,
                    filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }

            // Without downloads enabled, the web view keeps its default download handling.
            binding.webView.setDownloadListener(WebDownloadListener(this))
        }
    }

    /**
     * A page event of the web view (the address of each page it starts to load): logged, so the
     * web flow of the screen can be followed; the screens whose flow ends on a page override it.
     */
    open fun handleEvent(event: Any?) {
        logDebug("web page started: $event")
    }

    /** Whether the page event is the screen's return address ([getInitialUrl], on the API server), where its web flow ends. */
    fun isReturnAddress(event: Any?): Boolean = getInitialUrl()?.let { app.network.ApiUrls.onApiServer(it) } == event

    fun openDownloadedFile(context: Context, mimeType: String?, uri: Uri?) {
        try {
            // Only file: URIs are opened. They are wrapped as content URIs, since passing a file:
            // URI to another app throws on newer Android versions.
            if (uri?.scheme == "file") {
                val fileToOpen = File(uri.path)
                val contentUri = FileProvider.getUriForFile(requireActivity(), "com.welvara.bluelink.eu.ux20", fileToOpen)
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(contentUri, mimeType)
                    // The read grant lets the viewer app open the content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Errors here are only logged, so the receiver's catch never shows its message for
            // them.
            logInfoException("Open Downloaded File Failed", e)
        }
    }

    /** Loads the page at url (a String) with the request headers, as the share pages do once the token is in. */
    fun actionHandler(url: Any?, headers: Map<String, String>?) = loadUrl(url as String, headers)
}
