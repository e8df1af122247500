/*
 * Web page fragment for one backup that exposes JavascriptInterface methods the page script calls.
 * setDirty records whether the page has unsaved changes. When isFullScreen is called, a dirty page
 * hands a BackupInfoActionHandler to h_2.H, and a clean page finishes the activity. exitPage
 * finishes at once, and exitWithResult goes through handler variant 1. onCreate stores the backup
 * id, and onViewCreated passes two BackupInfoInitializer variants to c_2.j.
 */
package hmns.global.mobile.pages.personalservice.vehicle

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import com.bumptech.glide.c_2
import app.callbacks.BackupInfoActionHandler
import app.callbacks.BackupInfoInitializer
import hmns.global.ui.pages.common.UxImageTitleWebViewFragment
import json.JsonConverter
import logging.AppLogger
import app.util.result.ResultUtils
import app.zalvono.callbacks.MessageFormatter
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

class VehicleDataManagementBackupInfoFragment : UxImageTitleWebViewFragment() {

    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var userViewModel: ProfileViewModel

    /**
     * Has a private setter, so only setDirty, which the page script calls, can change this flag.
     */
    var dirty = false
        private set
    var backupId: String? = null

    override fun isFullScreen(): Boolean {
        if (dirty) {
            h_2.H(this, BackupInfoActionHandler(this, 4))
        } else {
            activity?.finish()
        }

        // Returns true in both branches; the dirty flag only decides which side effect runs.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            backupId = it.getString("EXTRA_BACKUP_ID")
        }
    }

    @JavascriptInterface
    fun bluelink_save(key: String) {
        AppLogger.debug("JavascriptInterface bluelink_save() called with: key = [$key]")
        // An empty key skips parsing entirely, so nothing is passed to MessageFormatter.
        if (!TextUtils.isEmpty(key)) {
            val data = JsonConverter().fromJson(ResultUtils::class.java, key)
            MessageFormatter.fail(data)
        }
    }

    @JavascriptInterface
    fun exitPage() {
        AppLogger.debug("JavascriptInterface exitPage() called")

        activity?.finish()
    }

    @JavascriptInterface
    fun exitWithResult(resultCode: Int) {
        AppLogger.debug("JavascriptInterface exitWithResult() called with: resultCode = [$resultCode]")

        // resultCode is only logged. The handler receives the fragment, not the code, so every
        // code takes the same path.
        h_2.H(this, BackupInfoActionHandler(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two initializer variants built on the same fragment are handed to c_2.j together.
        c_2.j(this, BackupInfoInitializer(this, 0), BackupInfoInitializer(this, 1))
    }

    @JavascriptInterface
    fun setDirty(isDirty: Boolean) {
        AppLogger.debug("JavascriptInterface setDirty() called with: isDirty = [$isDirty]")

        dirty = isDirty
    }
}
