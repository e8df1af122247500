/*
 * When the popup closes, clears the spinner's popupWindow reference and puts back its normal
 * background drawable.
 */
package app.banner

import android.widget.PopupWindow

import hmns.global.ui.common.UxAppSpinner

public class SpinnerDismissListener(private val spinner: UxAppSpinner) : PopupWindow.OnDismissListener {

    @Override
    override fun onDismiss() {
        spinner.popupWindow = null
        spinner.setBackgroundResource(R.drawable.spinner_normal_v2)
    }
}
