/*
 * Provides a base dialog that shows a notification's detail through the ActionButtonBinding
 * layout, bound to a UxSalesforceNotificationViewModel shared with the host activity. It closes
 * itself in three ways: a true value on notifications calls dismissDialog(true, true), any actions
 * emission calls dismiss, and so does the block attached with the action button. The window is
 * resized on every resume. The overrides are final, so subclasses keep this behaviour.
 */
package hmns.global.ui.pages.notification

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.ActionButtonBinding
import com.bumptech.glide.c_2
import app.base.OneShotObserver
import hmns.global.ui.pages.common.UxBaseDialogFragment
import app.messages.UxSalesforceNotificationViewModel

abstract class UxSalesforceNotificationDetailDialog : UxBaseDialogFragment() {

    /**
     * Scoped to the activity, so this dialog and other activity-level users share the same
     * instance.
     */
    val viewModel: UxSalesforceNotificationViewModel by viewModels({ requireActivity() })
    lateinit var binding: ActionButtonBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<ActionButtonBinding>(inflater, 2131558900, null, false).apply {
            viewModel = this@UxSalesforceNotificationDetailDialog.viewModel
            lifecycleOwner = this@UxSalesforceNotificationDetailDialog.viewLifecycleOwner
            binding = this
            // The assignment replaces all paint flags with the underline flag alone.
            appLinkText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.notifications.observe(
            viewLifecycleOwner,
            OneShotObserver { shouldClose: Boolean -> if (shouldClose) dismissDialog(true, true) }
        )
        // The emitted value is ignored, and any emission closes the dialog.
        viewModel.actions.observe(viewLifecycleOwner) { dismiss() }
        c_2.Q(binding.actionButton) {
            dismiss()
        }
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    final override fun onResume() {
        super.onResume()
        // Dialog fills the screen minus fixed side and top/bottom margins
        val attributes = dialog?.window?.attributes?.apply {
            // Both margins are subtracted twice, once per side. With a 1080-pixel-wide screen and
            // a helper result of 72, the dialog is 1080 - 144 = 936 pixels wide.
            width = resources.displayMetrics.widthPixels - h_2.f(requireContext(), 24f) * 2
            height = resources.displayMetrics.heightPixels - h_2.f(requireContext(), 150f) * 2
        }
        dialog?.window?.attributes = attributes as WindowManager.LayoutParams
    }
    final override fun shouldShowSnackbar() = false
}
