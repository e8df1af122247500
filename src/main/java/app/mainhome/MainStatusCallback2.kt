/*
 * Dispatches on caseIndex to act as one of several dialog, timer and builder callbacks for
 * MainStatusFragment. Case 0 clears the fragment's popup flag and stops its polling. Case 1 fills
 * an AlertDialogHelper with an SVM message and buttons, depending on the drive-video-record
 * setting. Cases 2 to 4 start default remote polling for SVM video or image and report back
 * through MainStatusCallback. Case 5 reports whether the fragment is resumed, and any other index
 * turns loading off.
 */
package app.mainhome

import android.content.DialogInterface
import app.base.ExpandType
import app.charge.RemoteCommandController
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainStatusFragment

class MainStatusCallback2(
    private val fragment: MainStatusFragment,
    private val caseIndex: Int
): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                val it = p1 as DialogInterface
                fragment.popupShowing = false
                // The disposable is disposed only when pollingHandle is non-null. With no handle,
                // only the popup flag changes.
                val disposable = fragment.disposable
                fragment.pollingHandle?.let {
                    it.R()
                    disposable?.dispose()
                }
            }
            // When recording is enabled, OK and cancel go to MainStatusCallback cases 26 and 27.
            // Otherwise a settings button is added, and cancel goes to case 0 of this class.
            1 -> {
                with(p1 as AlertDialogHelper) {
                    val appSetting = fragment.appSetting
                    if (appSetting.isDriveVideoRecordEnabled) {
                        setMessage(R.string.com_no_svm_description)
                        setPositiveButton(R.string.btn_ok, MainStatusCallback(fragment, 26))
                        setNeutralButton(R.string.cancel, MainStatusCallback(fragment, 27))
                    } else {
                        setMessage(R.string.com_no_svm_content)
                        setPositiveButton(R.string.btn_ok, MainStatusCallback(fragment, 28))
                        setNeutralButton(R.string.btn_setting, MainStatusCallback(fragment, 29))
                        setNegativeButton(R.string.cancel, MainStatusCallback2(fragment, 0))
                    }
                }
            }
            2 -> {
                val it = p1 as DialogInterface
                // A detached fragment has a null activity, so no polling starts.
                fragment.activity?.run {
                    RemoteCommandController.instance.startPollingDefault(
                        this, ExpandType.SvmVideo,
                        callback = MainStatusCallback(fragment, 1))
                }
            }
            3 -> {
                val it = p1 as DialogInterface
                fragment.activity?.run {
                    RemoteCommandController.instance.startPollingDefault(
                        this, ExpandType.SvmImage,
                        callback = MainStatusCallback(fragment, 0))
                }
            }
            4 -> {
                val it = p1 as DialogInterface
                fragment.activity?.run {
                    RemoteCommandController.instance.startPollingDefault(
                        this, ExpandType.SvmImage,
                        callback = MainStatusCallback(fragment, 0))
                }
            }
            5 -> {
                val it = p1 as Long
                // This is the only case that returns a Boolean instead of Unit.
                return fragment.isResumed
            }
            else -> {
                val tick = p1 as Long
                fragment.setLoading(false)
            }
        }
        return Unit
    }
}
