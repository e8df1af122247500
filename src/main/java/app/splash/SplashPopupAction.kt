/*
 * Fills in an AlertDialogHelper for the splash screen when invoked, with the content chosen by
 * actionType. Code 0 builds a service notice whose button goes to a link built from tag. Any other
 * code builds an update notice with a checkbox, an update button and a cancel button. Both paths
 * cast error to ServiceException and read its "NO_TAG" extra into the message. A null error or any
 * other Throwable therefore throws instead of showing a dialog. Both dialogs are made
 * non-cancelable, so the user must pick a button.
 */
package app.splash

import android.view.LayoutInflater
import android.widget.CheckBox
import app.locale.FeatureFlags
import app.poi.FragmentCallback
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import app.net.error.ServiceException
import hmns.global.mobile.pages.splash.SplashFragment

class SplashPopupAction(
    private val fragment: SplashFragment,
    private val error: Throwable?,
    private val tag: String,
    private val actionType: Int
) : (AlertDialogHelper) -> Unit {
    override fun invoke(dialog: AlertDialogHelper) {
        when (actionType){
            0 -> {
                dialog.setNotCancelable()
                // The title depends on the FeatureFlags.isServicePageEnabled switch, while the
                // message text stays the same.
                dialog.setTitle(if (FeatureFlags.isServicePageEnabled) R.string.ServicePageHeader else R.string.app_common_attention)
                dialog.setMessage(
                    fragment.getString(
                        R.string.ServicePageInfoMsg,
                        (error as ServiceException).extras["NO_TAG"]
                    )
                )
                dialog.setPositiveButton(
                    R.string.Service_Btn_Request,
                    ExternalLinkLambda(fragment, tag)
                )
            }
            else -> {
                dialog.setNotCancelable()
                // Inflated with no parent, so the dialog's custom-view slot decides the layout.
                val view =
                    LayoutInflater.from(fragment.requireContext())
                        .inflate(R.layout.view_common_checkbox, null)
                val checkBox = view.findViewById<CheckBox>(R.id.cb_agree)
                checkBox.setOnClickListener(SelectToggleListener())
                dialog.setTitle(R.string.app_update_notice_title)

                dialog.setCustomView(view)
                dialog.setMessage(
                    fragment.getString(
                        R.string.app_update_notice_message,
                        (error as ServiceException).extras["NO_TAG"]
                    )
                )
                // With an empty tag there is no update button, and only the cancel button is
                // shown.
                if (tag.isNotEmpty())
                    dialog.setPositiveButton(
                        R.string.app_common_update,
                    ExternalLinkLambda(fragment, tag, 2)

                    )
                // The checkbox is passed to the callback so it can read the box's state when
                // cancel is pressed.
                dialog.setNeutralButton(
                    R.string.app_common_cancel,
                  FragmentCallback(11, checkBox, fragment)
                )
            }
        }
    }
}
