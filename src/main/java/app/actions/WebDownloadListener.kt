/*
 * Turns a WebView download request into a DownloadManager download saved under the public
 * Downloads directory, carrying the page's cookies and user agent with it. On success it passes
 * one resource id to h_2.I and logs the request details, and on any exception it passes a
 * different resource id and logs the failure.
 */
package app.actions

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.AppUtils
import hmns.global.mobile.common.BaseWebViewFragment

class WebDownloadListener(val fragment: BaseWebViewFragment) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val fragment = this@WebDownloadListener.fragment
        try {
            val manager = fragment.requireContext()
                .getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager

            // The WebView's cookies for this url go into the request header so the download is
            // sent with the same cookies as the page.
            val cookie = CookieManager.getInstance().getCookie(url)
            // The guessed name serves as both the notification title and the file name in the
            // public Downloads directory.
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)

            val request = DownloadManager.Request(Uri.parse(url)).apply {
                addRequestHeader("cookie", cookie)
                addRequestHeader("User-Agent", userAgent)
                setTitle(fileName)
                setMimeType(mimetype)
                setDescription("Downloading file..")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            }

            manager.enqueue(request)
            android.support.v4.media.session.h_2.I(fragment.requireContext(), 2131887124)

            AppUtils.logDebug("downloadListener url : $url")
            AppUtils.logDebug("downloadListener contentDisposition : $contentDisposition")
            AppUtils.logDebug("downloadListener fileName : $fileName")
            AppUtils.logDebug("downloadListener mimeType : $mimetype")
        } catch (e: Exception) {
            android.support.v4.media.session.h_2.I(fragment.requireContext(), 2131887123)
            AppUtils.logInfoException("Download Failed", e)
        }
    }
}
